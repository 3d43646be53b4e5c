/*
 * Long element value tagged 'J', kept as a constant-pool index and read through the pool's long
 * accessor.
 */
package app.core;

public class LongValue extends ElementValue
{
	
	int index;
	
	public long getLongValue()
	{
		return pool.getLong(index);
	}
	
	public LongValue(int index, ConstantPool pool)
	{
		super('J', pool);
		this.index = index;
	}
	
	@Override
	public String toString()
	{
		return Long.toString(getLongValue());
	}
	
}
