package app.core;

/** Stand-in for the game's SlotOps: handle = a slot view; the object in it. */
public class SlotOps {
    public static Object getSlotHandle(Object access, Object h) { return HostObject.get(h, "stack"); }
}
