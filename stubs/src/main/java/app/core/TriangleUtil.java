package app.core;

/** Stand-in for the renderer's triangle set ("items"). */
public class TriangleUtil {
    public static boolean contains(Object triangles, Object h) { return HostObject.list(triangles, "items").contains(h); }
}
