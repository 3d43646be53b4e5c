package app.core;

/** A block found in the world: its id, meta and position. BlockCollector pools these. */
public class BlockBounds {
    private int blockId;
    private int meta;
    private int x;
    private int y;
    private int z;

    public BlockBounds(int blockId, int meta, int x, int y, int z) {
        setBounds(blockId, meta, x, y, z);
    }

    public void setBounds(int blockId, int meta, int x, int y, int z) {
        this.blockId = blockId;
        this.meta = meta;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
