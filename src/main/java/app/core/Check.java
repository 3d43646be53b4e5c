package app.core;

/** Whether a body passes through a block that the raycast hit. */
public class Check {
    public static boolean test(Occlusion block) {
        return BlockCollision.isPassable(block.raw());
    }
}
