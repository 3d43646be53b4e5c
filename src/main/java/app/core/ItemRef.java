/*
 * Wraps an item handle. toRaw asks the items table for its stack and builds a new StackWrapper on
 * each call.
 */
package app.core;

public class ItemRef extends ProxyBase {
    public ItemRef(Object handle) {
        super(handle);
    }

    public StackWrapper toRaw() {
        return new StackWrapper(SyntheticAccess.get().items.stackOf(handle));
    }
}
