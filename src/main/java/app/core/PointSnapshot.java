package app.core;

public class PointSnapshot extends ProxyBase {
    public PointSnapshot(Object handle) {
        super(handle);
    }
}
