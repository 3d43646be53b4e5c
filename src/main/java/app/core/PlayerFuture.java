/*
 * Resolves its handle through the context's futures accessor and wraps the result as an item
 * stack.
 */
package app.core;

public class PlayerFuture extends ItemStackHandle
{
	public PlayerFuture(Object value)
	{
		super(value);
	}

	public ItemStackHandle getResult()
	{
		return new ItemStackHandle(SyntheticAccess.context().futures.resolve(handle));
	}

}
