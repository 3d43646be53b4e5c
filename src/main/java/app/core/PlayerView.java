/*
 * Adds nothing to EntitySet and answers every query through the inherited set methods.
 */
package app.core;

public class PlayerView extends EntitySet
{
	public PlayerView(Object value)
	{
		super(value);
	}

}
