/*
 * Wraps a handle through ProxyBase; empty() wraps what items.emptyStack() returns.
 */
package app.core;

public class StackWrapper extends ProxyBase {
    public StackWrapper(Object handle) {
        super(handle);
    }

    public static StackWrapper empty() {
        return new StackWrapper(SyntheticAccess.get().items.emptyStack());
    }
}
