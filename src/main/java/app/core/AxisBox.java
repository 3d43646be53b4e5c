package app.core;

/**
 * Wrapper of a game box aligned with the axes. The changing methods leave this box as it is and
 * return a new one.
 */
public class AxisBox extends ProxyBase {
    public AxisBox(Object handle) {
        super(handle);
    }

    public static AxisBox of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisBox(BoxAccess.create(minX, minY, minZ, maxX, maxY, maxZ));
    }

    public double getMinX() { return BoxAccess.get(handle, 0); }
    public double getMinY() { return BoxAccess.get(handle, 1); }
    public double getMinZ() { return BoxAccess.get(handle, 2); }
    public double getMaxX() { return BoxAccess.get(handle, 3); }
    public double getMaxY() { return BoxAccess.get(handle, 4); }
    public double getMaxZ() { return BoxAccess.get(handle, 5); }

    public AxisBox copy() {
        return offset(0.0, 0.0, 0.0);
    }

    public AxisBox offset(double x, double y, double z) {
        return of(getMinX() + x, getMinY() + y, getMinZ() + z, getMaxX() + x, getMaxY() + y, getMaxZ() + z);
    }

    /** The box with each side's length times the factor of its axis, about the same centre. */
    public AxisBox scale(double x, double y, double z) {
        double cx = (getMinX() + getMaxX()) / 2, cy = (getMinY() + getMaxY()) / 2, cz = (getMinZ() + getMaxZ()) / 2;
        double hx = (getMaxX() - getMinX()) * x / 2, hy = (getMaxY() - getMinY()) * y / 2, hz = (getMaxZ() - getMinZ()) * z / 2;
        return of(cx - hx, cy - hy, cz - hz, cx + hx, cy + hy, cz + hz);
    }
}
