package app.core;

/**
 * Anything advanced by repeated calls to tick.
 */
public interface Tickable2
{
	
	public void tick();
	
}
