/*
 * Looks up the entity's name in the shared labels table by the entity's handle; this proxy's own
 * handle is not used.
 */
package app.core;

public class LookupHandle extends ProxyBase {
    public LookupHandle(Object handle) {
        super(handle);
    }

    public String getEntityName(Context2 entity) {
        return SyntheticAccess.get().labels.text(entity.getHandle());
    }
}
