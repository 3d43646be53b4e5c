package app.core;

public class Payload extends ProxyBase {
    public Payload(Object handle) {
        super(handle);
    }
}
