package app.core;

public class Descriptor2 extends ProxyBase {
    public Descriptor2(Object handle) {
        super(handle);
    }
}
