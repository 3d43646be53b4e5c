/*
 * Boolean element value tagged 'Z', stored as an index into the constant pool's integers.
 */
package app.core;

public class BoolValue extends ElementValue
{
	int index;
	public boolean getBoolValue ()
	{
		// Any nonzero pool integer reads as true.
		return pool.getInteger(index) != 0;
	}
	
	@Override
	public String toString()
	{
		return getBoolValue() ? "true" : "false";
	}

	public BoolValue (int index, ConstantPool pool)
	{
		super('Z', pool);
		this.index = index;
	}
	
}
