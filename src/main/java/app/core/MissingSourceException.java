/*
 * Checked exception carrying a message, plus a static flag shared by all instances that is set
 * once when the class is first loaded.
 */
package app.core;

public class MissingSourceException extends Exception
{
	
	private static final long	serialVersionUID	= 1L;
	
	private static int sourceFlag;
	public static void setSourceFlag (int sourceFlag)
	{
		MissingSourceException.sourceFlag = sourceFlag;
	}
	
	public static int getSourceFlag()
	{
		return sourceFlag;
	}
	
	/**
	 * At class load sourceFlag is still 0, so computeSourceFlag returns 29. Since that is not 0,
	 * the flag becomes 30.
	 */
	static
	{
		if (computeSourceFlag() != 0)
		{
			setSourceFlag(30);
		}
	}
	
	/**
	 * Returns 29 while the flag is 0, and 0 once it has any other value.
	 */
	public static int computeSourceFlag ()
	{
		int sourceFlag = getSourceFlag();
		if (sourceFlag == 0)
		{
			return 29;
		}
		else
		{
			return 0;
		}
	}
	
	public MissingSourceException (String message)
	{
		super(message);
	}
	
}
