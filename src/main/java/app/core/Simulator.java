/*
 * Declares a single tick method that implementers define, with no arguments and no result.
 */
package app.core;

public interface Simulator
{
	
	public void tick();
	
}
