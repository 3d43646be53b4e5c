/*
 * Wraps a handle by passing it to ProxyBase's constructor.
 */
package app.core;

public class TimerHandler extends ProxyBase {
    public TimerHandler(Object handle) {
        super(handle);
    }
}
