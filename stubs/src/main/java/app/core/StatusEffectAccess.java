package app.core;

/** Stand-in for the game's StatusEffectAccess: creates the game's five status effects. */
public class StatusEffectAccess {
    static Object effect(int n) { HostObject e = new HostObject("statusEffect"); e.fields.put("id", n); return e; }
    public static Object createFirstStatus(Object access) { return effect(1); }
    public static Object createSecondStatus(Object access) { return effect(2); }
    public static Object createThirdStatus(Object access) { return effect(3); }
    public static Object createFourthStatus(Object access) { return effect(4); }
    public static Object createFifthStatus(Object access) { return effect(5); }
}
