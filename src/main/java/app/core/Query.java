package app.core;

public class Query extends ProxyBase {
    public Query(Object handle) {
        super(handle);
    }
}
