package app.core;

/** Stand-in for the game's SetAccess: handle = a keyed set: "entries" map. */
public class SetAccess {
    public static java.util.Set entries(Object access, Object h) { return HostObject.map(h, "entries").keySet(); }
}
