package app.core;

/**
 * A section of a chunk: 16 x 16 x 16 raw blocks (id << 4 | meta), the y it starts at, and whether
 * it holds any block at all.
 */
public class ChunkData extends ProxyBase {
    public ChunkData(Object handle) {
        super(handle);
    }

    public boolean isEmpty() { return SyntheticAccess.get().target.sectionEmpty(handle); }

    public char[] getBlocks() { return SyntheticAccess.get().target.sectionBlocks(handle); }

    public int getY() { return SyntheticAccess.get().target.sectionBase(handle); }
}
