package app.core;

public class AttributeData extends ProxyBase {
    public AttributeData(Object handle) {
        super(handle);
    }
}
