/*
 * Nested annotation element value tagged '@' that prints as its wrapped annotation entry.
 */
package app.core;

public class ObjectValue extends ElementValue
{
	
	AnnotationEntry value;
	
	public ObjectValue(AnnotationEntry value, ConstantPool pool)
	{
		super('@', pool);
		this.value = value;
	}
	
	@Override
	public String toString()
	{
		return value.toString();
	}
	
}
