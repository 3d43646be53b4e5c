package app.core;

/**
 * The position part of an entity update.
 */
public class PositionalData {
    private final double x;
    private final double y;
    private final double z;

    public PositionalData(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public PositionalData(PacketBuffer buffer) {
        this.x = buffer.readDouble();
        this.y = buffer.readDouble();
        this.z = buffer.readDouble();
    }

    public void write(PacketBuffer buffer) {
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
