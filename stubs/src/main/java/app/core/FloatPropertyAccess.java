package app.core;

/** Stand-in for the game's float-property accessor: handle = a property (or its holder) with three numbers. */
public class FloatPropertyAccess {
    public static float getValue(Object access, Object h) { return (float) HostObject.num(h, "value"); }
    public static float getFloat(Object access, Object h) { return (float) HostObject.num(h, "float"); }
    public static float getRawFloat(Object access, Object h) { return (float) HostObject.num(h, "rawFloat"); }
    public static void setValue(Object access, Object h, float v) { HostObject.set(h, "value", (double) v); }
    public static void setFloat(Object access, Object h, float v) { HostObject.set(h, "float", (double) v); }
    public static void setRawFloat(Object access, Object h, float v) { HostObject.set(h, "rawFloat", (double) v); }
}
