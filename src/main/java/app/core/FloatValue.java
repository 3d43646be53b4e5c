/*
 * Float element value tagged 'F', kept as a constant-pool index and read through the pool's float
 * accessor.
 */
package app.core;

public class FloatValue extends ElementValue
{

	int index;
	
	public float getFloatValue()
	{
		return pool.getFloat(index);
	}
	
	public FloatValue(int index, ConstantPool pool)
	{
		super('F', pool);
		this.index = index;
	}
	
	@Override
	public String toString()
	{
		return Float.toString(getFloatValue());
	}
	
}
