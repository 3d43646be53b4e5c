/*
 * Double element value tagged 'D', kept as a constant-pool index and read through the pool's own
 * double accessor.
 */
package app.core;

public class DoubleValue extends ElementValue
{
	int index;
	
	public double getDoubleValue()
	{
		return pool.getDouble(index);
	}
	
	public DoubleValue(int index, ConstantPool pool)
	{
		super('D', pool);
		this.index = index;
	}
	
	@Override
	public String toString()
	{
		// Printed with Double.toString, so a pool value of 2 shows as 2.0.
		return Double.toString(getDoubleValue());
	}
	
}
