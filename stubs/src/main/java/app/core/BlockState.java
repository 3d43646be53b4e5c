package app.core;

/** Stand-in for the game's block state: the block object of the world at a position (null: air). */
public class BlockState {
    final HostObject block;

    BlockState(HostObject block) { this.block = block; }

    public static BlockState at(Object world, int x, int y, int z) { return new BlockState(((GameWorld) world).blockAt(x, y, z)); }

    public Block getBlock() { return new Block(block); }
}
