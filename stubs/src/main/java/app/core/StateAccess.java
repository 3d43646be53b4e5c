package app.core;

/** Stand-in for the game's StateAccess: handle = an attribute value; its state object. */
public class StateAccess {
    public static Object stateOf(Object access, Object h) { return HostObject.child(h, "state"); }
}
