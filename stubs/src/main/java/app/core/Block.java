package app.core;

/**
 * Stand-in for the game's block type: air (no block object), water and lava are not solid, any other
 * kind is; slipperiness is the block's "slipperiness" field, else the game's default 0.6.
 */
public class Block {
    private final HostObject block;

    Block(HostObject block) { this.block = block; }

    public boolean isSolid(BlockState state) {
        return block != null && !isLiquid(block);
    }

    /** Whether the block object (null: air) is water or lava. */
    static boolean isLiquid(HostObject block) {
        return block != null && (block.fields.get("kind").equals("water") || block.fields.get("kind").equals("lava"));
    }

    public float getSlipperiness() { return block == null ? 0.6F : (float) BodyAccess.num(block, "slipperiness", 0.6); }
}
