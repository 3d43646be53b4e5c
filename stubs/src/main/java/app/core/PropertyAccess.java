package app.core;

/** Stand-in for the game's property reads. */
public class PropertyAccess {
    public static String readName(Object properties, Object h) { return (String) HostObject.get(h, "name"); }
    public static Object readMetadata(Object properties, Object h) { return HostObject.get(h, "metadata"); }
    public static Object readLayout(Object properties, Object h) { return HostObject.get(h, "layout"); }
    public static Object readBounds(Object properties, Object h) { return HostObject.get(h, "bounds"); }
}
