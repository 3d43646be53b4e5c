package app.core;

public class Potion extends ProxyBase {
    public Potion(Object handle) {
        super(handle);
    }
}
