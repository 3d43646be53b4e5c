package app.core;

/** A game registry: keys by numeric id, and the registered value of a key. */
public class RegistryView extends ProxyBase {
    public RegistryView(Object handle) {
        super(handle);
    }

    public Object idOf(int id) {
        return RegistryTable.entryById(handle, id);
    }

    public ValueRef get(Object key) {
        return new ValueRef(RegistryTable.entryById(handle, RegistryTable.idOf(handle, key)));
    }
}
