package app.core;

public class TypeEnum extends ProxyBase {
    public TypeEnum(Object handle) {
        super(handle);
    }
}
