/*
 * Proxy over a state handle in the context's glState, with typed getters and setters whose path
 * depends on game version. From version 50, values are reached through a ValueBox around a handle:
 * floats are stored as boxed Doubles and narrowed to float on read. Below 50, direct typed
 * StateQuery calls are used. From version 35, the index state is stored as an item-type object and
 * translated to and from a position in ItemTypeRegistry.values(). Some calls pass this.handle and
 * others pass getIdentifier().
 */
package app.core;

public class ReflectiveValueHolder extends ProxyBase {
   /**
    * Shared across all instances. The static block sets it true at class load, and setInitialized
    * can change it later.
    */
   private static boolean initialized;

   static {
      // Runs once when the class is initialized, so the flag reads true from then on unless
      // setInitialized(false) is called.
      if(!isInitialized()) {
         setInitialized(true);
      }

   }

   public int getSlotCount() {
      // Ignores this holder entirely and returns StatusHolder's active count.
      return StatusHolder.getActiveCount();
   }

   public StateProxy getValueState() {
      return new StateProxy(StateQuery.getStateHandle(client.context().glState, this.getIdentifier()));
   }

   public boolean isSet() {
      // From version 35 this always reports true without querying the state.
      return GameVersion.getVersionNumber() >= 35?true:StateQuery.isStateSet(client.context().glState, this.handle);
   }

   public void setEnabled(boolean enabled) {
      StateQuery.setStateFlag(client.context().glState, this.handle, enabled);
   }

   public StateProxy getBoundState() {
      return new StateProxy(StateQuery.getTargetHandle(client.context().glState, this.getIdentifier()));
   }

   public StateProxy getDefaultState() {
      return new StateProxy(StateQuery.getDefaultStateHandle(client.context().glState, this.handle));
   }

   public float getScaledValue() {
      // From version 50 the boxed value must be a Double. Any other type throws
      // ClassCastException, and null throws NullPointerException when unboxed.
      return GameVersion.getVersionNumber() >= 50?(float)((Double)(new ValueBox(StateQuery.getScaleBox(client.context().glState, this.handle)).get())).doubleValue():StateQuery.getScale(client.context().glState, this.handle);
   }

   public float getAltValue() {
      return GameVersion.getVersionNumber() >= 50?(float)((Double)(new ValueBox(StateQuery.getStateDoubleAlt(client.context().glState, this.handle)).get())).doubleValue():StateQuery.getStateFloatValue(client.context().glState, this.handle);
   }

   public ReflectiveValueHolder(Object handle) {
      super(handle);
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public int getIntValue() {
      // This int is keyed by identifier. setIntState writes to the same getIntHandle box, so on
      // version 50+ a set followed by a get round-trips.
      return GameVersion.getVersionNumber() >= 50?((Integer)(new ValueBox(StateQuery.getIntHandle(client.context().glState, this.getIdentifier())).get())).intValue():StateQuery.getIntValue(client.context().glState, this.getIdentifier());
   }

   public boolean isActive() {
      return StateQuery.isStateEnabled(client.context().glState, this.handle);
   }

   public StateProxy getBoundStateB() {
      return new StateProxy(StateQuery.getTargetHandleB(client.context().glState, this.getIdentifier()));
   }

   public void setFlag(boolean flag) {
      StateQuery.setStateFlagC(client.context().glState, this.handle, flag);
   }

   public StateProxy getStateAlt() {
      return new StateProxy(StateQuery.getStateHandleB(client.context().glState, this.getIdentifier()));
   }

   public void setFlagB(boolean flag) {
      StateQuery.setStateFlagB(client.context().glState, this.handle, flag);
   }

   public StateProxy getStateC() {
      return new StateProxy(StateQuery.getStateHandleC(client.context().glState, this.handle));
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public float getFloatB() {
      return GameVersion.getVersionNumber() >= 50?(float)((Double)(new ValueBox(StateQuery.getStateDoubleB(client.context().glState, this.handle)).get())).doubleValue():StateQuery.getStateFloatC(client.context().glState, this.handle);
   }

   public StateProxy getStateD() {
      return new StateProxy(StateQuery.getStateHandleD(client.context().glState, this.getIdentifier()));
   }

   public void setBooleanState(boolean value) {
      // On version 50+ the write goes to the same getStateBoolBoxed box that getBooleanState
      // reads, so the value round-trips.
      if(GameVersion.getVersionNumber() >= 50) {
         (new ValueBox(StateQuery.getStateBoolBoxed(client.context().glState, this.handle))).set(Boolean.valueOf(value));
      } else {
         StateQuery.setStateBoolean(client.context().glState, this.handle, value);
      }

   }

   public boolean getBooleanState() {
      return GameVersion.getVersionNumber() >= 50?((Boolean)(new ValueBox(StateQuery.getStateBoolBoxed(client.context().glState, this.handle))).get()).booleanValue():StateQuery.getStateBool(client.context().glState, this.handle);
   }

   public StateProxy getStateE() {
      return new StateProxy(StateQuery.getStateHandleE(client.context().glState, this.getIdentifier()));
   }

   public float getFloatC() {
      // Has no version branch, unlike the other float getters.
      return StateQuery.getStateFloatD(client.context().glState, this.handle);
   }

   public StateProxy getStateF() {
      return new StateProxy(StateQuery.getStateHandleF(client.context().glState, this.getIdentifier()));
   }

   public StateProxy getStateG() {
      return new StateProxy(StateQuery.getStateHandleG(client.context().glState, this.getIdentifier()));
   }

   public StateProxy getStateH() {
      return new StateProxy(StateQuery.getStateHandleH(client.context().glState, this.getIdentifier()));
   }

   public boolean isEnabledState() {
      return StateQuery.isStateEnabled2(client.context().glState, this.handle);
   }

   public void setFloatState(float value) {
      // On version 50+ the float is widened to double and written to the getStateDoubleB box, the
      // same box getFloatB reads.
      if(GameVersion.getVersionNumber() >= 50) {
         (new ValueBox(StateQuery.getStateDoubleB(client.context().glState, this.handle))).setDouble(value);
      } else {
         StateQuery.setStateFloat(client.context().glState, this.handle, value);
      }

   }

   public void setIntState(int value) {
      if(GameVersion.getVersionNumber() >= 50) {
         (new ValueBox(StateQuery.getIntHandle(client.context().glState, this.getIdentifier()))).set(Integer.valueOf(value));
      } else {
         StateQuery.setStateInt(client.context().glState, this.handle, value);
      }

   }

   public void setIndex(int index) {
      if(GameVersion.getVersionNumber() >= 35) {
         // From version 35 the index selects a type from the registry, whose identifier becomes
         // the stored object. An index outside 0 to length-1 throws
         // ArrayIndexOutOfBoundsException.
         ItemTypeRegistry type = ItemTypeRegistry.values()[index];
         StateQuery.setStateObject(client.context().glState, this.handle, type.getIdentifier());
      } else {
         StateQuery.setStateIndex(client.context().glState, this.handle, index);
      }

   }

   public int getIntStateB() {
      // Reads a different box from getIntValue and is keyed by handle rather than identifier.
      return GameVersion.getVersionNumber() >= 50?((Integer)(new ValueBox(StateQuery.getStateIntBoxed(client.context().glState, this.handle))).get()).intValue():StateQuery.getStateInt(client.context().glState, this.handle);
   }

   public int getIndexState() {
      // Maps the stored object back to its registry position by comparing identities with ==. For
      // example, a match on the third type returns 2. If nothing matches, 0 is returned, which is
      // also the first type's index.
      if(GameVersion.getVersionNumber() >= 35) {
         Object current = StateQuery.getStateObject(client.context().glState, this.handle);
         int index = 0;

         for(ItemTypeRegistry type : ItemTypeRegistry.values()) {
            if(type.getIdentifier() == current) {
               return index;
            }

            ++index;
         }

         return 0;
      } else {
         return StateQuery.getStateIndex(client.context().glState, this.handle);
      }
   }

   public StateProxy getStateI() {
      return new StateProxy(StateQuery.getStateHandleI(client.context().glState, this.getIdentifier()));
   }

   public void setFloatStateB(float value) {
      // Has no version branch, unlike setFloatState.
      StateQuery.setStateFloatB(client.context().glState, this.handle, value);
   }

   public static boolean isNotInitialized() {
      return !isInitialized();
   }

   public boolean isVisible() {
      return StateQuery.isStateActive(client.context().glState, this.handle);
   }
}
