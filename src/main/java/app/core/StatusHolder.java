/*
 * Reports the active status count from the statuses accessor, returning 0 when that accessor is
 * null.
 */
package app.core;

public class StatusHolder extends ProxyBase {

    public static int getActiveCount() {
        if (SyntheticAccess.get().statuses == null) return 0;
        return SyntheticAccess.get().statuses.count();
    }
    public StatusHolder(Object handle) { super(handle); }
}
