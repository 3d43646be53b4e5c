package app.core;

public class StateHandle extends ProxyBase {
    public StateHandle(Object handle) {
        super(handle);
    }
}
