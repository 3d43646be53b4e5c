/*
 * Wraps a handle object, passing it unchanged to ProxyBase.
 */
package app.core;

public class ComponentBase extends ProxyBase {
    public ComponentBase(Object handle) {
        super(handle);
    }
}
