/*
 * Holds a game handle through ProxyBase and adds no members of its own.
 */
package app.core;

public class Coordinates extends ProxyBase {
    public Coordinates(Object handle) {
        super(handle);
    }
}
