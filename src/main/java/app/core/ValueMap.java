package app.core;

public class ValueMap extends ProxyBase {
    public ValueMap(Object handle) {
        super(handle);
    }
}
