/*
 * Wraps a handle whose entries are read afresh through the item bridge on each call.
 */
package app.core;

public class EntityList extends ProxyBase {
    public EntityList(Object handle) {
        super(handle);
    }

    public java.util.List<Object> entries() {
        return SyntheticAccess.get().items.entries(handle);
    }
}
