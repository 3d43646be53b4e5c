package app.core;

/**
 * A block found in the world: its id, meta and its box (one block wide at its position).
 * BlockCollector pools these.
 */
public class BlockBounds extends AxisBox {
    private int blockId;
    private int meta;

    public BlockBounds(int blockId, int meta, int x, int y, int z) {
        super(null);
        setBounds(blockId, meta, x, y, z);
    }

    public void setBounds(int blockId, int meta, int x, int y, int z) {
        this.blockId = blockId;
        this.meta = meta;
        this.handle = BoxAccess.create(x, y, z, x + 1, y + 1, z + 1);
    }
}
