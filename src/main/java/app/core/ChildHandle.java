/*
 * Wraps a game object handle and adds nothing to ProxyBase's behaviour.
 */
package app.core;

public class ChildHandle extends ProxyBase {
    public ChildHandle(Object handle) {
        super(handle);
    }
}
