package app.core;

public class ItemRef extends ProxyBase {
    public ItemRef(Object handle) {
        super(handle);
    }
}
