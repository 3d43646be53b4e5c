/*
 * Wraps an untyped game object in a ProxyBase and adds no behaviour of its own.
 */
package app.core;

public class Handle extends ProxyBase {
    public Handle(Object handle) {
        super(handle);
    }
}
