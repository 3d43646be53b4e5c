package app.core;

public class LegacyDescriptor extends ProxyBase {
    public LegacyDescriptor(Object handle) {
        super(handle);
    }
}
