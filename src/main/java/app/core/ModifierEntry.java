package app.core;

/** Wrapper of one attribute modifier of the game: its amount. */
public class ModifierEntry extends ProxyBase {
    public ModifierEntry(Object handle) {
        super(handle);
    }

    public double getAmount() {
        return SyntheticAccess.get().items.modifierAmount(handle);
    }
}
