package app.core;

/**
 * The block position of a ping: a BlockPosition read straight from the buffer.
 */
public class PingPosition extends BlockPosition {
    public PingPosition(int x, int y, int z) {
        super(x, y, z);
    }

    public PingPosition(PacketBuffer buffer) {
        read(buffer);
    }

    @Override
    public String toString() {
        return getX() + "," + getY() + "," + getZ();
    }
}
