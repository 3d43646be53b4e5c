/*
 * Wraps a handle object, adding nothing to ProxyBase.
 */
package app.core;

public class ActionArgs extends ProxyBase {
    public ActionArgs(Object handle) {
        super(handle);
    }
}
