/*
 * String element value tagged 's' that reads UTF-8 text from the pool.
 */
package app.core;

public class StringValue extends ElementValue
{
	
	int index;
	
	public String getStringValue()
	{
		return pool.getUtf8(index);
	}
	
	public StringValue(int index, ConstantPool pool)
	{
		super('s', pool);
		this.index = index;
	}
	
	@Override
	public String toString()
	{
		// The text is wrapped in double quotes; inner quotes are not escaped.
		return "\"" + getStringValue() + "\"";
	}
	
}
