package app.core;

import java.util.Collection;

/** Wrapper of an item's attribute modifiers (the game's map of attribute name to modifier). */
public class ModifierMap extends ProxyBase {
    public ModifierMap(Object handle) {
        super(handle);
    }

    public int size() {
        return values().size();
    }

    public Collection<Object> values() {
        return SyntheticAccess.get().items.modifiers(handle).values();
    }
}
