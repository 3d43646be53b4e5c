package app.core;

/** Stand-in for the game's CounterAccess: item counters: "present", "count". */
public class CounterAccess {
    public static Object create(Object access) { return new HostObject("counter"); }
    public static boolean isPresent(Object access, Object h) { return HostObject.flag(h, "present"); }
    public static int count(Object access, Object h) { return (int) HostObject.num(h, "count"); }
}
