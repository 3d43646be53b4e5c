/*
 * Wraps a context handle with only the ProxyBase constructor; WorldView passes its raw value on to
 * section lookups.
 */
package app.core;

public class ContextRef extends ProxyBase {

    public ContextRef(Object handle) { super(handle); }
}
