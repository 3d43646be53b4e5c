package app.core;

public class ItemId extends ProxyBase {
    public ItemId(Object handle) {
        super(handle);
    }

    /** The game's item registered under this numeric id (null handle if none). */
    public static ItemId fromInt(int id) {
        return new ItemId(RegistryTable.entryById(SyntheticAccess.get().registry, id));
    }
}
