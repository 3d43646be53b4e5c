package app.core;

public class Context extends ProxyBase {
    public Context(Object handle) {
        super(handle);
    }

    public boolean isStopped() {
        return client.entities.stopped(handle);
    }

    public java.util.List<Object> getRawList() {
        return client.entities.players(handle);
    }
}
