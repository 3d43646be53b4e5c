/*
 * Sends string messages and flushes them; implementers define both steps.
 */
package app.core;

public interface MessageSink
{
	void send (String msg);
	void flush ();
}
