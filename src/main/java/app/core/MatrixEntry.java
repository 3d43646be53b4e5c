package app.core;

/**
 * The top entry of a game pose stack; pose() is its model-view matrix.
 */
public class MatrixEntry extends ProxyBase {
    public MatrixEntry(Object handle) {
        super(handle);
    }

    public Object pose() {
        return this.handle;
    }
}
