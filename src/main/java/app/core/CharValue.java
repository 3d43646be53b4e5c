/*
 * Char element value tagged 'C', read from the pool's integers by index.
 */
package app.core;

public class CharValue extends ElementValue
{
	
	int index;
	
	public CharValue(int index, ConstantPool pool)
	{
		super('C', pool);
		this.index = index;
	}
	
	public char getCharValue()
	{
		// Narrowed to 16 bits, so pool integer 65 gives 'A'.
		return (char)pool.getInteger(index);
	}
	
	@Override
	public String toString()
	{
		return Character.toString(getCharValue());
	}
	
}
