/*
 * Enum-constant element value tagged 'e', holding pool indexes for a type descriptor and a member
 * name.
 */
package app.core;

public class QualifiedNameValue extends ElementValue
{
	
	int classIndex;
	int nameIndex;
	
	public String getClassName()
	{
		// The pool string is a descriptor, so it passes through TypeDescriptors to become a class
		// name.
		return TypeDescriptors.toClassName(pool.getUtf8(classIndex));
	}
	
	public String getMemberName()
	{
		return pool.getUtf8(nameIndex);
	}
	
	public QualifiedNameValue(int classIndex, int nameIndex, ConstantPool pool)
	{
		super('e', pool);
		this.classIndex = classIndex;
		this.nameIndex = nameIndex;
	}
	
	@Override
	public String toString()
	{
		// Prints class and member joined by a dot, such as a class name followed by .NAME.
		return getClassName() + "." + getMemberName();
	}
	
}
