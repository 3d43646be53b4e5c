package app.core;

public class ValueHandle extends ProxyBase {
    public ValueHandle(Object handle) {
        super(handle);
    }
}
