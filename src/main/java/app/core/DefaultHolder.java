package app.core;

public class DefaultHolder extends BaseHandle {

    public DefaultHolder(Object handle) { super(handle); }

    /**
     * Both factories wrap whatever the shared defaultHolders in RenderContext returns.
     */
    public static DefaultHolder createEmpty() {
        return new DefaultHolder(RenderContext.instance().defaultHolders.newEmpty());
    }

    public static DefaultHolder createDefault() {
        return new DefaultHolder(RenderContext.instance().defaultHolders.newDefault());
    }
}
