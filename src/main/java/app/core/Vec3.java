package app.core;

/** A point in the world given by its coordinates. */
public class Vec3 {
    private final double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public PointSnapshot asPoint() { return PointSnapshot.of(x, y, z); }
}
