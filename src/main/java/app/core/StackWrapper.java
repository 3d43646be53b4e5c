package app.core;

public class StackWrapper extends ProxyBase {
    public StackWrapper(Object handle) {
        super(handle);
    }
}
