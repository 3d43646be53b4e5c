/*
 * Passes an arbitrary object to the ProxyBase constructor and adds no behavior of its own.
 */
package app.core;

public class WrappedEvent extends ProxyBase
{
    public WrappedEvent(final Object o) {
        super(o);
    }
}
