package app.core;

public class EntityList extends ProxyBase {
    public EntityList(Object handle) {
        super(handle);
    }
}
