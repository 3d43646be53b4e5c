/*
 * Wraps a game handle and passes it to ProxyBase, adding nothing else.
 */
package app.core;

public class OwnerRef extends ProxyBase {
    public OwnerRef(Object handle) {
        super(handle);
    }
}
