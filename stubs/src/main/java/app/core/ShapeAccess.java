/*
 * Each static method fetches one shape by passing the shapes table and its own fixed key, shape01
 * through shape13, to HostObject.child.
 */
package app.core;

/** Stand-in for the game's thirteen shapes ("shape01".."shape13" of the shapes table). */
public class ShapeAccess {
    public static Object shape01(Object shapes) { return HostObject.child(shapes, "shape01"); }
    public static Object shape02(Object shapes) { return HostObject.child(shapes, "shape02"); }
    public static Object shape03(Object shapes) { return HostObject.child(shapes, "shape03"); }
    public static Object shape04(Object shapes) { return HostObject.child(shapes, "shape04"); }
    public static Object shape05(Object shapes) { return HostObject.child(shapes, "shape05"); }
    public static Object shape06(Object shapes) { return HostObject.child(shapes, "shape06"); }
    public static Object shape07(Object shapes) { return HostObject.child(shapes, "shape07"); }
    public static Object shape08(Object shapes) { return HostObject.child(shapes, "shape08"); }
    public static Object shape09(Object shapes) { return HostObject.child(shapes, "shape09"); }
    public static Object shape10(Object shapes) { return HostObject.child(shapes, "shape10"); }
    public static Object shape11(Object shapes) { return HostObject.child(shapes, "shape11"); }
    public static Object shape12(Object shapes) { return HostObject.child(shapes, "shape12"); }
    public static Object shape13(Object shapes) { return HostObject.child(shapes, "shape13"); }
}
