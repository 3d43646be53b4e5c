/*
 * Proxies an attribute value handle. Every getter and setter fetches the current store from
 * SyntheticAccess.context() on each call. It passes that store and the handle to a static
 * AttributeAccess method, so no value is kept in this object.
 */
package app.core;

/**
 * The attribute value object that newer games keep beside an attribute handle; read and written
 * through the same store accessors as the handle itself.
 */
public class AttributeValue extends ProxyBase {
    public AttributeValue(Object handle) {
        super(handle);
    }

    /**
     * What each double means is settled by the AttributeAccess method it calls.
     */
    public double getPrimary() { return AttributeAccess.primary(SyntheticAccess.context().store, handle); }
    public double getSecondary() { return AttributeAccess.secondary(SyntheticAccess.context().store, handle); }
    public double getTertiary() { return AttributeAccess.tertiary(SyntheticAccess.context().store, handle); }
    public double getLimit() { return AttributeAccess.limit(SyntheticAccess.context().store, handle); }
    public double getWeight() { return AttributeAccess.weight(SyntheticAccess.context().store, handle); }
    public double getDurabilityValue() { return AttributeAccess.durability(SyntheticAccess.context().store, handle); }
    /**
     * Setters do not all mirror the getters by name. setTertiary calls setTertiaryValue, and
     * setAmount has no getter of that name here.
     */
    public void setPrimary(double v) { AttributeAccess.setPrimary(SyntheticAccess.context().store, handle, v); }
    public void setSecondary(double v) { AttributeAccess.setSecondary(SyntheticAccess.context().store, handle, v); }
    public void setTertiary(double v) { AttributeAccess.setTertiaryValue(SyntheticAccess.context().store, handle, v); }
    public void setLimit(double v) { AttributeAccess.setLimit(SyntheticAccess.context().store, handle, v); }
    public void setAmount(double v) { AttributeAccess.setAmount(SyntheticAccess.context().store, handle, v); }
    public void setDurabilityValue(double v) { AttributeAccess.setDurability(SyntheticAccess.context().store, handle, v); }
}
