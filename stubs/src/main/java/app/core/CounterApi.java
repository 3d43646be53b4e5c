package app.core;

/** Stand-in for the game's CounterApi: handle = a counter: "count", its "slot", two flags. */
public class CounterApi {
    public static Object readSlot(Object access, Object h) { return HostObject.get(h, "slot"); }
    public static int readCount(Object access, Object h) { return (int) HostObject.num(h, "count"); }
    public static void setFlags(Object access, Object h, boolean first, boolean second) { HostObject.set(h, "first", first); HostObject.set(h, "second", second); }
}
