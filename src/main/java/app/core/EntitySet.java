/*
 * Wraps a set handle and routes lookups and membership checks to the shared context's sets
 * accessor, passing the wrapped handle and each key unwrapped.
 */
package app.core;

import java.util.Set;

public class EntitySet extends ProxyBase
{
	public Set getEntries()
	{
		return SetAccess.entries(SyntheticAccess.context().sets, handle);
	}

	public boolean containsEntry(EntryKey key)
	{
		return SyntheticAccess.context().sets.contains(this.unwrap(), key.unwrap());
	}

	public EntitySet(Object value)
	{
		super(value);
	}

	public Object lookupEntry(EntryKey key)
	{
		return SyntheticAccess.context().sets.lookup(handle, key.unwrap());
	}

}
