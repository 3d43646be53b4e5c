package app.core;

public class ValueMap extends ProxyBase {
    public ValueMap(Object handle) {
        super(handle);
    }

    public boolean isSet() {
        return SyntheticAccess.context().values.isSet(handle);
    }

    public boolean has(Class<?> type) {
        return supports(type);
    }
}
