/*
 * Wraps a handle as a plain Handle with no extra members.
 */
package app.core;

public class ObjectWrapper extends Handle {

    public ObjectWrapper(Object handle) { super(handle); }
}
