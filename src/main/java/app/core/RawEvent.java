/*
 * Wraps an arbitrary object by passing it to the ProxyBase constructor.
 */
package app.core;

public class RawEvent extends ProxyBase
{
    public RawEvent(final Object o) {
        super(o);
    }
}
