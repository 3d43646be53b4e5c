/*
 * getState() wraps in a StateValue what StateAccess.stateOf returns for this handle.
 */
package app.core;

public class StateHandle extends ProxyBase {
    public StateHandle(Object handle) {
        super(handle);
    }

    public StateValue getState() {
        return new StateValue(StateAccess.stateOf(SyntheticAccess.context().values, handle));
    }
}
