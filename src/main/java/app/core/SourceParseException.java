/*
 * Source exception built from a message alone, with no cause.
 */
package app.core;

public class SourceParseException extends SourceException
{
	
	private static final long	serialVersionUID	= 1L;
	
	public SourceParseException (String message)
	{
		super(message);
	}
	
}
