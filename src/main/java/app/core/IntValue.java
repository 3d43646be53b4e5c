/*
 * Int element value tagged 'I', kept as a constant-pool index and printed in decimal.
 */
package app.core;

public class IntValue extends ElementValue
{

	int index;

	public int getIntValue ()
	{
		// The pool integer is returned as is, with no narrowing.
		return pool.getInteger(index);
	}
	
	@Override
	public String toString ()
	{
		return Integer.toString(getIntValue());
	}

	public IntValue (int index, ConstantPool pool)
	{
		super('I', pool);
		this.index = index;
	}

}
