package app.core;

public class Visibility extends ProxyBase {

    /**
     * Delegates the check to VisibilityAccess with the visibility accessor and this handle.
     */
    public boolean isShown() { return VisibilityAccess.test(SyntheticAccess.get().visibility, handle); }

    public Visibility(Object handle) { super(handle); }
}
