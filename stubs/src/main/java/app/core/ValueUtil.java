package app.core;

/** Stand-in for the game's ValueUtil: handle = a value object; reads and writes its numbers. */
public class ValueUtil {
    public static double readScale(Object access, Object h) { return HostObject.num(h, "scale"); }
    public static double readOffset(Object access, Object h) { return HostObject.num(h, "offset"); }
    public static double readLimit(Object access, Object h) { return HostObject.num(h, "limit"); }
    public static float readFloat(Object access, Object h, String name) { return (float) HostObject.num(h, name); }
    public static void write(Object access, Object h, String name, float v) { HostObject.set(h, name, (double) v); }
}
