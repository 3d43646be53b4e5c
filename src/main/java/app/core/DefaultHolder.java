/*
 * Wraps holder handles from the shared defaultHolders accessor and offers separate factories for
 * the empty and the default variant.
 */
package app.core;

public class DefaultHolder extends BaseHandle {

    public DefaultHolder(Object handle) { super(handle); }

    /**
     * Both factories wrap whatever the shared defaultHolders returns.
     */
    public static DefaultHolder createEmpty() {
        return new DefaultHolder(SyntheticAccess.get().defaultHolders.newEmpty());
    }

    public static DefaultHolder createDefault() {
        return new DefaultHolder(SyntheticAccess.get().defaultHolders.newDefault());
    }
}
