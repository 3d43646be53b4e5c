package app.core;

/** An inventory slot of the older games, which name their item holder through the slot itself. */
public class LegacyDescriptor extends ProxyBase {
    public LegacyDescriptor(Object handle) {
        super(handle);
    }

    public Descriptor2 toDescriptor() {
        return new Descriptor2(SlotAccess.handle(SyntheticAccess.context().slots, handle));
    }
}
