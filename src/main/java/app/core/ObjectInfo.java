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

    public int getX() { return (int) SyntheticAccess.get().entities.x(handle); }
    public int getY() { return (int) SyntheticAccess.get().entities.y(handle); }
    public int getZ() { return (int) SyntheticAccess.get().entities.z(handle); }
}
