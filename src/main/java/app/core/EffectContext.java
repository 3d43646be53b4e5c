/*
 * A ProxyBase wrapper around a game handle, with only a constructor.
 */
package app.core;

public class EffectContext extends ProxyBase {
    public EffectContext(Object handle) {
        super(handle);
    }
}
