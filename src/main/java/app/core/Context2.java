package app.core;

public class Context2 extends ProxyBase {
    public Context2(Object handle) {
        super(handle);
    }
}
