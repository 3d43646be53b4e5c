package app.core;

public class Query extends ProxyBase {
    public Query(Object handle) {
        super(handle);
    }

    public TypeEnum getTypeValue() {
        return new TypeEnum(SyntheticAccess.get().items.queryType(handle));
    }

    public KindEnum getKindValue() {
        return new KindEnum(SyntheticAccess.get().items.queryKind(handle));
    }
}
