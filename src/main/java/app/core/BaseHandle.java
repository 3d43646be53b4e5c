/*
 * Wraps a handle object, adding nothing to ProxyBase.
 */
package app.core;

public class BaseHandle extends ProxyBase {
    public BaseHandle(Object handle) {
        super(handle);
    }
}
