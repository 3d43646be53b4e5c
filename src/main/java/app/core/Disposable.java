/*
 * Declares a single dispose method that implementers define, with no arguments and no result.
 */
package app.core;

public interface Disposable
{
	
	public void dispose();
	
}
