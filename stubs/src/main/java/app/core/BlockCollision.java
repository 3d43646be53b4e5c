package app.core;

/** Stand-in for the game's block collision shapes: a block object with the field "passable" set has none. */
public class BlockCollision {
    public static boolean isPassable(Object block) { return HostObject.flag(block, "passable"); }
}
