/*
 * Wraps a slot handle and reads its stack, its emptiness and its owning handle from the context's
 * slots accessor.
 */
package app.core;

public class PlayerSlot extends EntityWrapper
{

	private static WrappedException wrapError(WrappedException exception)
	{
		return exception;
	}

	public EntityWrapper getStack()
	{
		return new EntityWrapper(SlotAccess.stack(SyntheticAccess.context().slots, handle));
	}

	public PlayerSlot(Object value)
	{
		super(value);
	}

	public boolean isEmpty()
	{
		return SlotAccess.empty(SyntheticAccess.context().slots, handle);
	}

	public EntityWrapper getHandle()
	{
		// Where MC_1_16_5 is supported, the slot's handle is wrapped as a PlayerAttributes;
		// otherwise a LegacyDescriptor built from the unwrapped object supplies the owner.
		if (GameVersionEnum.MC_1_16_5.isSupported()) {
			return new PlayerAttributes(SlotAccess.handle(SyntheticAccess.context().slots, handle));
		}
		return new LegacyDescriptor(unwrap()).getOwner();
	}

}
