/*
 * Short element value tagged 'S', kept as a constant-pool index.
 */
package app.core;

public class ShortField extends ElementValue
{
	
	int index;
	
	public short getShortValue()
	{
		// The pool integer is narrowed, so 40000 reads as -25536.
		return (short)pool.getInteger(index);
	}
	
	public ShortField(int index, ConstantPool pool)
	{
		super('S', pool);
		this.index = index;
	}
	
	@Override
	public String toString()
	{
		return Short.toString(getShortValue());
	}
	
}
