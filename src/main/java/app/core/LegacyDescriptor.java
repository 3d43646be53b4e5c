package app.core;

/** An inventory slot of the older games, which name their item holder through the slot itself. */
public class LegacyDescriptor extends ProxyBase {
    public LegacyDescriptor(Object handle) {
        super(handle);
    }

    public EntityWrapper getOwner() {
        return new EntityWrapper(SlotAccess.handle(SyntheticAccess.context().slots, handle));
    }
}
