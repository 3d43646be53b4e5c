/*
 * Reads and writes fields of a HostObject handle; getFloats gives an empty array when "floats" is
 * unset, and access goes unread.
 */
package app.core;

/** Stand-in for the game's FloatArrayOps: handle = a float array holder: "floats", "dataKind", "value" and its numbers. */
public class FloatArrayOps {
    public static float[] getFloats(Object access, Object h) { Object f = HostObject.get(h, "floats"); return f == null ? new float[0] : (float[]) f; }
    public static Object getKind(Object access, Object h) { return HostObject.get(h, "dataKind"); }
    public static Object getValueObj(Object access, Object h) { return HostObject.get(h, "value"); }
    public static void setIntValue(Object access, Object h, int v) { HostObject.set(h, "index", v); }
    public static void setIntValueB(Object access, Object h, int v) { HostObject.set(h, "count", v); }
    public static void setScaleValue(Object access, Object h, float v) { HostObject.set(h, "scale", v); }
    public static void setFloatValueA(Object access, Object h, float v) { HostObject.set(h, "offset", v); }
    public static void setFloatValueB(Object access, Object h, float v) { HostObject.set(h, "weight", v); }
    public static void setFloatValueC(Object access, Object h, float v) { HostObject.set(h, "level", v); }
}
