/*
 * A bare ProxyBase wrapper around a game handle, with only a constructor.
 */
package app.core;

public class EntryKey extends ProxyBase {
    public EntryKey(Object handle) {
        super(handle);
    }
}
