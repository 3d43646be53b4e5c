/*
 * Array element value tagged '[' whose elements are other element values, printed as a
 * brace-wrapped, comma-separated list.
 */
package app.core;

public class ArrayValue extends ElementValue
{
	ElementValue first = null;

	ElementValue[] elements;
	
	public ArrayValue(ConstantPool pool)
	{
		super('[', pool);
		elements = null;
	}
	
	public void setElements(ElementValue[] elements)
	{
		this.elements = elements;
		// first follows elements[0]. A null or empty array leaves first as it was.
		if (elements != null && elements.length > 0)
		{
			this.first = elements[0];
		}
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append('{');
		if (elements != null)
		{
			// Three elements a, b, c print as {a, b, c}. A null array prints as {}.
			for (int i = 0; i < elements.length; i++)
			{
				sb.append(elements[i].toString());
				if (i + 1 < elements.length)
				{
					sb.append(", ");
				}
			}
		}
		sb.append('}');
		return sb.toString();
	}
	
}
