package app.core;

import java.util.function.Predicate;

/**
 * A rule of the block search: a block id with a meta value (-1 for any), or a predicate over the
 * raw block (id << 4 | meta) for what an id cannot say.
 */
public class BlockMatcher {
    private final int blockId;
    private final int metaValue;
    private final Predicate predicate;

    public BlockMatcher(int blockId, int metaValue, Predicate predicate) {
        this.blockId = blockId;
        this.metaValue = metaValue;
        this.predicate = predicate;
    }

    public int getBlockId() {
        return blockId;
    }

    public int getMetaValue() {
        return metaValue;
    }

    public Predicate getPredicate() {
        return predicate;
    }
}
