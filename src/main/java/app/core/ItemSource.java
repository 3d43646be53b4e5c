package app.core;

import java.util.Vector;

/**
 * Answers request checks and item counts over a Vector of items. Only test and getCapacity have no
 * default.
 */
public interface ItemSource<T>
{
	
	default boolean accepts (Request request)
	{
		return true;
	}
	
	boolean test (Request request);
	
	int getCapacity ();
	
	default int count (Vector<T> data)
	{
		return data.size();
	}
	
	/**
	 * The default ignores pos and counts the whole vector.
	 */
	default int countFrom (Vector<T> data, int pos)
	{
		return count(data);
	}
	
}
