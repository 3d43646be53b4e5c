package app.core;

/** Wrapper of the game's bounds of a described object (read by Descriptor3). */
public class Bounds extends ProxyBase {
    public Bounds(Object handle) {
        super(handle);
    }
}
