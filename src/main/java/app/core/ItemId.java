package app.core;

public class ItemId extends ProxyBase {
    public ItemId(Object handle) {
        super(handle);
    }

    /** The game's item registered under this numeric id (null handle if none). */
    public static ItemId fromInt(int id) {
        return new ItemId(RegistryTable.entryById(SyntheticAccess.get().registry, id));
    }

    /** Whether an item stands behind this id. */
    public boolean isValid() {
        return handle != null;
    }

    public int getIndex() {
        return RegistryTable.idOf(SyntheticAccess.get().registry, handle);
    }
}
