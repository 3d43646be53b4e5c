package app.core;

/**
 * Static accessors for the target's shapes. Each call wraps a new HandleProxy around what ShapeAccess
 * returns for the shapes accessor, so == between results is always false. Each number maps only to
 * the ShapeAccess method of the same number.
 */
public class Shapes extends ProxyBase {

    public static HandleProxy shape01() { return new HandleProxy(ShapeAccess.shape01(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape02() { return new HandleProxy(ShapeAccess.shape02(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape03() { return new HandleProxy(ShapeAccess.shape03(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape04() {
        return new HandleProxy(ShapeAccess.shape04(SyntheticAccess.get().shapes));
    }

    public static HandleProxy shape05() { return new HandleProxy(ShapeAccess.shape05(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape06() { return new HandleProxy(ShapeAccess.shape06(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape07() { return new HandleProxy(ShapeAccess.shape07(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape08() {
        return new HandleProxy(ShapeAccess.shape08(SyntheticAccess.get().shapes));
    }

    public static HandleProxy shape09() { return new HandleProxy(ShapeAccess.shape09(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape10() { return new HandleProxy(ShapeAccess.shape10(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape11() { return new HandleProxy(ShapeAccess.shape11(SyntheticAccess.get().shapes)); }
    public static HandleProxy shape12() {
        return new HandleProxy(ShapeAccess.shape12(SyntheticAccess.get().shapes));
    }

    public static HandleProxy shape13() { return new HandleProxy(ShapeAccess.shape13(SyntheticAccess.get().shapes)); }
    public Shapes(Object handle) { super(handle); }

    public static Object entityType() { return SyntheticAccess.get().items.entityListType; }
}
