/*
 * Collects query parts in insertion order and copies them all into a new Item on each build.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder
{
	
	private final List<QueryPart<?>> parts = new ArrayList<>();

	public QueryBuilder addPart (QueryPart<?> part)
	{
		parts.add(part);
		return this;
	}
	
	public Item build ()
	{
		Item i = new Item();
		// Parts are appended to the item's part list, so the same builder can build several items.
		Item.getParts(i).addAll(parts);
		return i;
	}
	
}
