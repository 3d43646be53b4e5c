/*
 * Each of five static methods asks the status effect accessor for one raw object and wraps it in a
 * new StatusEffectFactory; the constructor only stores the handle it is given.
 */
package app.core;

public class StatusEffectFactory extends ProxyBase {

   public StatusEffectFactory(Object handle) {
      super(handle);
   }

   public static StatusEffectFactory createFirstStatus() {
      return new StatusEffectFactory(StatusEffectAccess.createFirstStatus(SyntheticAccess.instance().statusEffectAccess));
   }

   public static StatusEffectFactory createSecondStatus() {
      return new StatusEffectFactory(StatusEffectAccess.createSecondStatus(SyntheticAccess.instance().statusEffectAccess));
   }

   public static StatusEffectFactory createThirdStatus() {
      return new StatusEffectFactory(StatusEffectAccess.createThirdStatus(SyntheticAccess.instance().statusEffectAccess));
   }

    public static StatusEffectFactory createFourthStatus() {
        return new StatusEffectFactory(StatusEffectAccess.createFourthStatus(SyntheticAccess.instance().statusEffectAccess));
    }

    public static StatusEffectFactory createFifthStatus() {
        return new StatusEffectFactory(StatusEffectAccess.createFifthStatus(SyntheticAccess.instance().statusEffectAccess));
    }


}
