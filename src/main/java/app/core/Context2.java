package app.core;

public class Context2 extends ProxyBase {
    public Context2(Object handle) {
        super(handle);
    }

    /** A stack of one item, as the GUI item renderer takes it. */
    public static Context2 of(ItemId item) {
        return new Context2(item.raw());
    }
}
