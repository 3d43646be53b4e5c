/*
 * Wraps the items table's kind for a numeric id; each call to of builds a new proxy.
 */
package app.core;

public class KindEnum extends ProxyBase {
    public KindEnum(Object handle) {
        super(handle);
    }

    public static KindEnum of(int id) {
        return new KindEnum(SyntheticAccess.get().items.kind(id));
    }
}
