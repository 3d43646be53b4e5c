package app.core;

public class LookupHandle extends ProxyBase {
    public LookupHandle(Object handle) {
        super(handle);
    }
}
