package app.core;

/**
 * The block position of a ping: a BlockPosition read straight from the buffer.
 */
public class BlockPos2 extends BlockPosition {
    public BlockPos2(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos2(PacketBuffer buffer) {
        read(buffer);
    }

    @Override
    public String toString() {
        return getX() + "," + getY() + "," + getZ();
    }
}
