/*
 * Wraps an item handle and reads its validity, item, flags, data, components, modifiers and name
 * through SyntheticAccess on every call. No value is cached between calls.
 */
package app.core;

public class Context2 extends ProxyBase {
    public Context2(Object handle) {
        super(handle);
    }

    /** A stack of one item, as the GUI item renderer takes it. */
    public static Context2 of(ItemId item) {
        return new Context2(item.raw());
    }

    public boolean isValid() { return SyntheticAccess.get().items.valid(handle); }
    /**
     * Empty means exactly "not valid".
     */
    public boolean isEmpty() { return !isValid(); }
    public ItemId getItemId() { return new ItemId(SyntheticAccess.get().items.itemOf(handle)); }
    /**
     * The item is read once into a fresh ContextState.
     */
    public ContextState getState() { return new ContextState(getItemId()); }
    public int getFlags() { return SyntheticAccess.get().items.flags(handle); }
    public ValueMap getInfo() { return new ValueMap(SyntheticAccess.get().items.info(handle)); }
    public Object getComponent(Object type) { return SyntheticAccess.get().items.component(handle, type); }
    /**
     * A new ModifierMap is built each time only to count its entries.
     */
    public boolean hasModifiers() { return getModifiers().size() > 0; }
    public ModifierMap getModifiers() { return new ModifierMap(handle); }
    public boolean isFull() { return SyntheticAccess.get().items.full(handle); }
    /**
     * The inventory's main item is wrapped as a new Context2.
     */
    public Context2 getHeld() { return new Context2(SyntheticAccess.get().inventory.main(handle)); }
    public String getDisplayName() { return SyntheticAccess.get().labels.text(handle); }
}
