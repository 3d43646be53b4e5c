/*
 * A class-literal annotation value with tag 'c', whose index points at a descriptor in the pool
 * that is parsed into a class name on demand.
 */
package app.core;

public class ClassElementValue extends ElementValue
{
	
	int index;
	
	@Override
	public String toString()
	{
		// Nested names print in source form, e.g. Outer$Inner becomes Outer.Inner.class.
		return getClassName().replace('$', '.') + ".class";
	}
	
	public String getClassName ()
	{
		String descriptor = pool.getUtf8(index);
		try {
			return DescriptorParser.parse(descriptor).getName();
		} catch (BadBytecodeException e) {
			// A malformed descriptor is rethrown unchecked, so toString needs no throws clause.
			throw new RuntimeException(e);
		}
	}
	
	public ClassElementValue(int index, ConstantPool pool)
	{
		super('c', pool);
		this.index = index;
	}
	
}
