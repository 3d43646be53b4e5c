package app.core;

/** Stand-in for the game's ActionApi: handle = an action: dispatched states and results per state. */
public class ActionApi {
    public static Object getResult(Object access, Object h, Object state) { return HostObject.map(h, "results").get(state); }
    public static void dispatch(Object access, Object h, Object state) { HostObject.list(h, "dispatched").add(state); }
}
