/*
 * Byte element value tagged 'B', read from the constant pool by index.
 */
package app.core;

public class ByteValue extends ElementValue
{
	
	int index;
	
	/**
	 * The pool integer is narrowed, so 300 reads as 44.
	 */
	public byte getByteValue()
	{ return (byte)pool.getInteger(index); }
	
	public ByteValue(int index, ConstantPool pool)
	{
		super('B', pool);
		this.index = index;
	}
	
	@Override
	public String toString()
	{
		return Byte.toString(getByteValue());
	}
	
}
