/*
 * Extends PlayerAttributes with a lookup of the AttributeValue for its handle and a
 * version-dependent display state. A static boolean is shared across all instances, and
 * isFlagClear is true exactly when that boolean is false.
 */
package app.core;

public class PlayerAttributesImpl extends PlayerAttributes
{

	public static void setFlagState(boolean value)
	{
		PlayerAttributesImpl.state = value;
	}

	public static boolean getFlagState()
	{
		return PlayerAttributesImpl.state;
	}

	private static boolean state;

	public AttributeValue getAttributeValue()
	{
		return new AttributeValue(SyntheticAccess.context().values.lookup(handle));
	}

	private static WrappedException wrapError(WrappedException exception)
	{
		return exception;
	}

	public static boolean isFlagClear()
	{
		if (!PlayerAttributesImpl.getFlagState())
		{
			return true;
		}
		return false;
	}

	static {
		if (getFlagState()) {
			PlayerAttributesImpl.setFlagState(true);
		}
	}

	public StateValue getDisplayList()
	{
		// From game version number 50 on, the state is read through a StateHandle; earlier
		// versions wrap the raw state directly.
		if (GameVersion.getNumber() >= 50) {
			return new StateHandle(StateAccess.stateOf(SyntheticAccess.context().values, handle)).getState();
		}
		return new StateValue(StateAccess.stateOf(SyntheticAccess.context().values, handle));
	}

	public PlayerAttributesImpl(Object value)
	{
		super(value);
	}

}
