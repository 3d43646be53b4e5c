/*
 * Holds a block position in its own three int fields and passes a null handle to Vec3i, so the
 * overridden getters return these fields rather than anything read through a handle.
 */
package app.core;

public class BlockPos extends Vec3i {
    int x;
    int y;
    int z;

    @Override
    public int getX() {
        return this.x;
    }

    @Override
    public int getY() {
        return this.y;
    }

    @Override
    public int getZ() {
        return this.z;
    }

    public BlockPos(int x, int y, int z){
        super(null);

        this.x = x;
        this.y = y;
        this.z = z;
    }
}
