/*
 * Proxy over a handle; of(id) wraps the handle items.type(id) returns.
 */
package app.core;

public class TypeEnum extends ProxyBase {
    public TypeEnum(Object handle) {
        super(handle);
    }

    public static TypeEnum of(int id) {
        return new TypeEnum(SyntheticAccess.get().items.type(id));
    }
}
