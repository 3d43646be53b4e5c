package app.core;

/**
 * Static accessors for the target's shapes. Each call wraps a new Shape around what ShapeAccess
 * returns for the shapes accessor, so == between results is always false. Each number maps only to
 * the ShapeAccess method of the same number.
 */
public class Shapes extends ProxyBase {

    public static Shape shape01() { return new Shape(ShapeAccess.shape01(SyntheticAccess.get().shapes)); }
    public static Shape shape02() { return new Shape(ShapeAccess.shape02(SyntheticAccess.get().shapes)); }
    public static Shape shape03() { return new Shape(ShapeAccess.shape03(SyntheticAccess.get().shapes)); }
    public static Shape shape04() {
        return new Shape(ShapeAccess.shape04(SyntheticAccess.get().shapes));
    }

    public static Shape shape05() { return new Shape(ShapeAccess.shape05(SyntheticAccess.get().shapes)); }
    public static Shape shape06() { return new Shape(ShapeAccess.shape06(SyntheticAccess.get().shapes)); }
    public static Shape shape07() { return new Shape(ShapeAccess.shape07(SyntheticAccess.get().shapes)); }
    public static Shape shape08() {
        return new Shape(ShapeAccess.shape08(SyntheticAccess.get().shapes));
    }

    public static Shape shape09() { return new Shape(ShapeAccess.shape09(SyntheticAccess.get().shapes)); }
    public static Shape shape10() { return new Shape(ShapeAccess.shape10(SyntheticAccess.get().shapes)); }
    public static Shape shape11() { return new Shape(ShapeAccess.shape11(SyntheticAccess.get().shapes)); }
    public static Shape shape12() {
        return new Shape(ShapeAccess.shape12(SyntheticAccess.get().shapes));
    }

    public static Shape shape13() { return new Shape(ShapeAccess.shape13(SyntheticAccess.get().shapes)); }
    public Shapes(Object handle) { super(handle); }
}
