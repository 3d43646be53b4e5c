/*
 * Wraps the object StateHandle.getState() looks up; no members of its own.
 */
package app.core;

public class StateValue extends ProxyBase {
    public StateValue(Object handle) {
        super(handle);
    }
}
