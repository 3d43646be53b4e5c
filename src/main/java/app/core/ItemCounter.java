/*
 * Wraps a counter handle; create builds a new counter through the context's counters accessor, and
 * the queries read from that same store.
 */
package app.core;

public class ItemCounter extends ProxyBase
{
	public static ItemCounter create()
	{
		return new ItemCounter(CounterAccess.create(SyntheticAccess.context().counters));
	}

	public ItemCounter(Object value)
	{
		super(value);
	}

	public boolean isPresent()
	{
		return CounterAccess.isPresent(SyntheticAccess.context().counters, handle);
	}

	public int getCount()
	{
		return CounterAccess.count(SyntheticAccess.context().counters, handle);
	}

}
