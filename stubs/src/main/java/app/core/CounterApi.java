package app.core;

/** Stand-in for the game's CounterApi: handle = a counter: "count", its "slot", two flags. */
public class CounterApi {
    public static Object readSlot(Object a, Object h) { return HostObject.get(h, "slot"); }
    public static int readCount(Object a, Object h) { return (int) HostObject.num(h, "count"); }
    public static void setFlags(Object a, Object h, boolean first, boolean second) { HostObject.set(h, "first", first); HostObject.set(h, "second", second); }
}
