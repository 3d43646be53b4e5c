package app.core;

/** Stand-in for the game's item-stack accessor; handle = a stack holder with its "stack". */
public class ItemStackAccess {
    public static int getStackFlags(Object access, Object h) { return (int) HostObject.num(h, "flags"); }
    public static int getStackSize(Object access, Object h) { return (int) HostObject.num(HostObject.get(h, "stack"), "count"); }
    public static Object getDescriptor(Object access, Object h) { return HostObject.child(h, "descriptor"); }

    public Object getStack(Object h) { return HostObject.get(h, "stack"); }
}
