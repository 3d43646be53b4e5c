/*
 * Wraps a handle object in a ProxyBase and adds nothing of its own.
 */
package app.core;

public class ItemView extends ProxyBase {
    public ItemView(Object handle) {
        super(handle);
    }
}
