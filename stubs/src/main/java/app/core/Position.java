package app.core;

/**
 * Stand-in for the game's entity as a ray trace's filter is handed it: removed once it has left
 * the world, targetable when it is a living one; equal to any wrapper of the same game object.
 */
public class Position extends EntityWrapper {
    public Position(Object handle) { super(handle); }

    public boolean isRemoved() { return !GameWorld.current.entities.contains(handle); }

    public boolean isTargetable() { return handle instanceof HostObject.Living; }

    @Override
    public boolean equals(Object other) { return other instanceof ProxyBase && ((ProxyBase) other).raw() == handle; }

    @Override
    public int hashCode() { return System.identityHashCode(handle); }
}
