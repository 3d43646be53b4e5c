/*
 * Wraps template handles built by TemplateFactory from the context's template store. Six static
 * factories cover kinds zero through five, ofKind picks among them by number, and getKind reads
 * the kind back from a handle.
 */
package app.core;

public class ItemTemplate extends ProxyBase
{
	public static ItemTemplate one()
	{
		return new ItemTemplate(TemplateFactory.one(SyntheticAccess.context().templates));
	}

	public ItemTemplate(Object value)
	{
		super(value);
	}

	public static ItemTemplate zero()
	{
		return new ItemTemplate(TemplateFactory.zero(SyntheticAccess.context().templates));
	}

	private static WrappedException wrapError(WrappedException exception)
	{
		return exception;
	}

	public static ItemTemplate two()
	{
		return new ItemTemplate(TemplateFactory.two(SyntheticAccess.context().templates));
	}

	public int getKind()
	{
		return TemplateFactory.kindOf(SyntheticAccess.context().templates, handle);
	}

	public static ItemTemplate four()
	{
		return new ItemTemplate(TemplateFactory.four(SyntheticAccess.context().templates));
	}

	/**
	 * Maps 0 to zero() through 5 to five(), so ofKind(3) returns three(); any other value, such as
	 * -1 or 6, falls out of the switch and yields null, so callers must check the result.
	 */
	public static ItemTemplate ofKind(int kind)
	{
		switch (kind)
		{
			case 0:
				return ItemTemplate.zero();
			case 1:
				return ItemTemplate.one();
			case 2:
				return ItemTemplate.two();
			case 3:
				return ItemTemplate.three();
			case 4:
				return ItemTemplate.four();
			case 5:
				return ItemTemplate.five();
		}

		return null;
	}

	public static ItemTemplate three()
	{
		return new ItemTemplate(TemplateFactory.three(SyntheticAccess.context().templates));
	}

	public static ItemTemplate five()
	{
		return new ItemTemplate(TemplateFactory.five(SyntheticAccess.context().templates));
	}

}
