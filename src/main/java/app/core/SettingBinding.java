/*
 * Keeps a stored value beside a setting entry's live value. The stored value is captured at
 * construction and can be replaced directly or by parsing JSON. For JSON in and out, the entry is
 * used as a scratch area, and its live value is restored afterwards.
 */
package app.core;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Objects;

/**
 * Holds a stored value for a setting entry and compares it with the entry's current value.
 */
public class SettingBinding<T extends Entry<R, ?>, R>
{
	private final T holder;
	private R value;
	private final Owner owner;
	
	public SettingBinding(Owner owner, T entry)
	{
		this.owner = owner;
		this.holder = entry;
		this.value = entry.getCurrent();
	}
	
	public boolean isUnchanged ()
	{
		return equalsCurrent();
	}
	
	public boolean equalsCurrent ()
	{
		R current = holder.getCurrent();
		// Arrays need Arrays.equals, because Objects.equals would compare array identity rather
		// than contents.
		if (current instanceof Object[])
		{
			return Arrays.equals((Object[])current, (Object[])value);
		}
		
		if (current instanceof double[])
		{
			return Arrays.equals((double[])current, (double[])value);
		}
		
		return Objects.equals(current, value);
	}
	
	public void setValue (Object value)
	{
		if (value instanceof Object[])
		{
			// Object arrays get a shallow copy, so later changes to the caller's array do not
			// alter the stored value.
			this.value = (R)Arrays.copyOf((Object[])value, ((Object[])value).length);
		}
		else
		{
			this.value = (R)value;
		}
	}
	
	public R getValue ()
	{
		return value;
	}
	
	public void applyJson (JsonObject object)
	{
		// The live value is saved and the entry cleared before parsing. The stored value changes
		// only when fromJson succeeds. The live value is restored either way.
		holder.setUpdating(true);
		R live = holder.snapshot();
		holder.clear();
		if (holder.fromJson(object))
		{
			this.value = holder.snapshot();
		}
		holder.restore(live);
		holder.setUpdating(false);
	}
	
	public JsonObject toJson ()
	{
		// The stored value is swapped in only long enough to serialize it, then the live snapshot
		// is put back.
		R snapshot = holder.snapshot();
		holder.restore(getValue());
		JsonObject out = holder.toJson(false);
		holder.restore(snapshot);
		return out;
	}
	
	public T getHolder ()
	{
		return this.holder;
	}
	
	public Owner getOwner ()
	{
		return this.owner;
	}
	
}
