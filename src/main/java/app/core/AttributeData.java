/*
 * Proxies an attribute data handle. Each getter forwards the handle to the attributes accessor of
 * SyntheticAccess.get() on every call, so nothing is cached here.
 */
package app.core;

/** The data object of an attribute set (newer games): its components and two bytes. */
public class AttributeData extends ProxyBase {
    public AttributeData(Object handle) {
        super(handle);
    }

    /**
     * Whatever handle the accessor returns is wrapped in a new AttributeData proxy.
     */
    public AttributeData components() { return new AttributeData(SyntheticAccess.get().attributes.components(handle)); }
    public int value() { return SyntheticAccess.get().attributes.value(handle); }
    public int count() { return SyntheticAccess.get().attributes.count(handle); }
    public int level() { return SyntheticAccess.get().attributes.level(handle); }
    public byte firstByte() { return SyntheticAccess.get().attributes.firstByte(handle); }
    public byte secondByte() { return SyntheticAccess.get().attributes.secondByte(handle); }
}
