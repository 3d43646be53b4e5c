/*
 * Wraps a reference handle; ObjectAccess, given the references accessor, tells whether the
 * referenced object is present and fetches it as an AxisBox.
 */
package app.core;

public class ObjectRef extends ProxyBase {

    public AxisBox getObject() { return new AxisBox(ObjectAccess.get(SyntheticAccess.get().references, handle)); }
    public boolean isPresent() {
        return ObjectAccess.isPresent(SyntheticAccess.get().references, handle);
    }
    public ObjectRef(Object handle) { super(handle); }
}
