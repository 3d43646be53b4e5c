/*
 * Wraps a game point or value handle. The float accessors pass the SyntheticAccess floatProperties
 * accessor and the handle to FloatPropertyAccess. The coordinates and the of factory use the
 * entities accessor, with no caching.
 */
package app.core;

/** A point or value holder of the game: its coordinates, or the numbers a float property keeps in it. */
public class PointSnapshot extends ProxyBase {
    public PointSnapshot(Object handle) {
        super(handle);
    }

    /**
     * The getters return double, while the setters take float.
     */
    public double getValue() { return FloatPropertyAccess.getValue(SyntheticAccess.get().floatProperties, handle); }
    public double getFloat() { return FloatPropertyAccess.getFloat(SyntheticAccess.get().floatProperties, handle); }
    public double getRawFloat() { return FloatPropertyAccess.getRawFloat(SyntheticAccess.get().floatProperties, handle); }
    public void setValue(float value) { FloatPropertyAccess.setValue(SyntheticAccess.get().floatProperties, handle, value); }
    public void setFloat(float value) { FloatPropertyAccess.setFloat(SyntheticAccess.get().floatProperties, handle, value); }
    public void setRawFloat(float value) { FloatPropertyAccess.setRawFloat(SyntheticAccess.get().floatProperties, handle, value); }

    public static PointSnapshot of(double x, double y, double z) {
        return new PointSnapshot(SyntheticAccess.get().entities.point(x, y, z));
    }

    public double getX() { return SyntheticAccess.get().entities.x(handle); }
    public double getY() { return SyntheticAccess.get().entities.y(handle); }
    public double getZ() { return SyntheticAccess.get().entities.z(handle); }

    /**
     * Euclidean distance, with each coordinate getter making a new accessor call; for example,
     * (0,0,0) to (3,4,0) gives 5.
     */
    public double distanceTo(PointSnapshot other) {
        double dx = getX() - other.getX(), dy = getY() - other.getY(), dz = getZ() - other.getZ();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
