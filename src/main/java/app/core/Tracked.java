/*
 * Wraps a handle by passing it to ProxyBase's constructor, adding nothing.
 */
package app.core;

public class Tracked extends ProxyBase {
    public Tracked(Object handle) {
        super(handle);
    }
}
