package app.core;

public class ItemId extends ProxyBase {
    public ItemId(Object handle) {
        super(handle);
    }
}
