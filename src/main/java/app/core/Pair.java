package app.core;

/**
 * Arranges two objects in a pair.
 *
 * @param <First> The expected type for the first argument in the pair.
 * @param <Second> The expected type for the second argument in the pair.
 */
class Pair<First, Second>
{
	
	private First first;
	private Second second;

	Pair(First first, Second second)
	{
		this.first = first;
		this.second = second;
	}
	
	/**
	 * Mutates and returns this same pair, so every holder of it sees the change.
	 */
	Pair<First, Second> withFirst(First first)
	{
		this.first = first;
		return this;
	}
	
	public Pair<First, Second> withSecond(Second second)
	{
		this.second = second;
		return this;
	}
	
	First getFirst ()
	{
		return first;
	}
	
	Second getSecond ()
	{
		return second;
	}

}
