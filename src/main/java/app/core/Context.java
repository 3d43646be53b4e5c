package app.core;

public class Context extends ProxyBase {
    public Context(Object handle) {
        super(handle);
    }
}
