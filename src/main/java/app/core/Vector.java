/*
 * Proxy over a handle, adding nothing to what ProxyBase provides.
 */
package app.core;

public class Vector extends ProxyBase {
    public Vector(Object handle) {
        super(handle);
    }
}
