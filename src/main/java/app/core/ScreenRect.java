package app.core;

/**
 * Where a box of the world (bounds, placed at x, y, z) lands on the window: the window
 * coordinates (origin bottom left) of its eight corners through the current GL matrices; left and
 * right are the least and greatest x, bottom and top the least and greatest y.
 */
public class ScreenRect {
    public double left = Double.MAX_VALUE;
    public double right = -Double.MAX_VALUE;
    public double bottom = Double.MAX_VALUE;
    public double top = -Double.MAX_VALUE;

    public ScreenRect(double x, double y, double z, AxisBox bounds, Object unused1, Object unused2, Object unused3) {
        for (int i = 0; i < 8; i++) {
            double[] p = GlPushState.project(
                x + ((i & 1) == 0 ? bounds.getMinX() : bounds.getMaxX()),
                y + ((i & 2) == 0 ? bounds.getMinY() : bounds.getMaxY()),
                z + ((i & 4) == 0 ? bounds.getMinZ() : bounds.getMaxZ()));
            left = Math.min(left, p[0]);
            right = Math.max(right, p[0]);
            bottom = Math.min(bottom, p[1]);
            top = Math.max(top, p[1]);
        }
    }
}
