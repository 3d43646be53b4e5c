package app.core;

/** Stand-in for the game's SlotAccess: handle = an inventory slot: its "stack" and the "owner" object. */
public class SlotAccess {
    public static Object stack(Object access, Object h) { return HostObject.get(h, "stack"); }
    public static boolean empty(Object access, Object h) { return HostObject.num(HostObject.get(h, "stack"), "count") <= 0; }
    public static Object handle(Object access, Object h) { return HostObject.get(h, "owner"); }
}
