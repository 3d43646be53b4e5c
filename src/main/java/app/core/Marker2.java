/*
 * Wraps a handle with no operations beyond the ProxyBase constructor.
 */
package app.core;

public class Marker2 extends ProxyBase {

    public Marker2(Object handle) { super(handle); }
}
