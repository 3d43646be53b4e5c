/*
 * Wraps a handle object in a ProxyBase and adds nothing of its own.
 */
package app.core;

public class ItemKey extends ProxyBase {
    public ItemKey(Object handle) {
        super(handle);
    }
}
