package app.core;

/** Stand-in for the game's GL state query. */
public class ResourceIds {
    /** The state a GL state should be in ("wanted"). */
    public static boolean getState(StateProxy proxy) { return HostObject.flag(proxy.raw(), "wanted"); }
}
