package app.core;

/** Whether a body passes through a block that the raycast hit. */
public class Check {
    public static boolean test(Occlusion block) {
        return BlockCollision.isPassable(block.raw());
    }

    /** Whether a path may pass through the block: one that is not solid. */
    public static boolean isValid(Block block) {
        return !block.isSolid(null);
    }
}
