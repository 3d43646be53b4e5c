/*
 * Checked exception that keeps its own cause field. initCause only stores its argument, so it may
 * be called more than once, and a cause equal to this exception reads back as null.
 */
package app.core;

public class SourceException extends Exception
{
	private String message;
	
	public SourceException (String string)
	{
		super(string);
		message = string;
		
		// Clears the cause field right after super. The other constructors then set the real
		// cause.
		this.initCause(null);
	}
	
	public String getDetail()
	{
		// When message is null, as in the Throwable constructor, the detail falls back to
		// toString().
		return message != null ? message : this.toString();
	}
	
	public SourceException(MissingSourceException mse)
	{
		// For a MissingSourceException with message X, the text becomes "cannot find X" and that
		// exception becomes the cause.
		this(
				"cannot find " + mse.getMessage(),
				mse
			);
	}
	
	public SourceException (String string, Throwable cause)
	{
		this(string);
		this.initCause(cause);
	}
	
	private static final long	serialVersionUID	= 1L;
	
	public SourceException(SourceError se)
	{	
		this(("[source error] " + se.getMessage()), se);
	}
	
	private Throwable cause;
	
	public SourceException (Throwable e)
	{
		// The message is "by " plus the cause's toString(), and message stays null.
		super("by " +e.toString());
		
		this.message = null;
		this.initCause(e);
		
	}
	
	@Override
	public synchronized Throwable initCause (Throwable cause)
	{
		this.cause = cause;
		return this;
	}
	
	@Override
	public synchronized Throwable getCause()
	{
		if (cause == this)
		{
			return null;
		}
		
		return cause;
	}
	
}
