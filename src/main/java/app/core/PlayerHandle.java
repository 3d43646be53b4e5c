/*
 * Wraps a game handle and passes it to ProxyBase, adding nothing else.
 */
package app.core;

public class PlayerHandle extends ProxyBase {
    public PlayerHandle(Object handle) {
        super(handle);
    }
}
