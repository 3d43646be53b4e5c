package app.core;

public class KindEnum extends ProxyBase {
    public KindEnum(Object handle) {
        super(handle);
    }
}
