/*
 * Wraps a game block position held as a handle, and every coordinate read and every new position
 * goes through the SyntheticAccess entities accessor. The neighbour methods read the three
 * coordinates and build a new position one step away, so the wrapped handle is left as it is.
 */
package app.core;

/** A block position of the game world. */
public class ObjectInfo extends ProxyBase {
    public ObjectInfo(Object handle) {
        super(handle);
    }

    public static ObjectInfo at(int x, int y, int z) {
        return new ObjectInfo(SyntheticAccess.get().entities.blockPos(x, y, z));
    }

    public static ObjectInfo of(int x, int y, int z) {
        return at(x, y, z);
    }

    public static ObjectInfo of(double x, double y, double z) {
        // Each double goes through AngleMath.floor before being used as a block coordinate, so
        // -0.5 gives block -1 rather than 0.
        return at(AngleMath.floor(x), AngleMath.floor(y), AngleMath.floor(z));
    }

    public ObjectInfo up() { return at(getX(), getY() + 1, getZ()); }
    public ObjectInfo west() { return at(getX() - 1, getY(), getZ()); }
    public ObjectInfo east() { return at(getX() + 1, getY(), getZ()); }
    /**
     * North lowers z by one and south raises it.
     */
    public ObjectInfo north() { return at(getX(), getY(), getZ() - 1); }
    public ObjectInfo south() { return at(getX(), getY(), getZ() + 1); }

    /**
     * The accessor's value is cast to int.
     */
    public int getX() { return (int) SyntheticAccess.get().entities.x(handle); }
    public int getY() { return (int) SyntheticAccess.get().entities.y(handle); }
    public int getZ() { return (int) SyntheticAccess.get().entities.z(handle); }
}
