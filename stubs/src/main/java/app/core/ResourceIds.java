package app.core;

/** Stand-in for the game's screen, world and GL state queries. */
public class ResourceIds {
    /** The state a GL state should be in ("wanted"). */
    public static boolean getState(StateProxy proxy) { return HostObject.flag(proxy.raw(), "wanted"); }
    public static boolean isInGui() { return Game.get().getScreen() != null; }
    /** The player is in the loaded world. */
    public static boolean isInWorld() { return GameWorld.current.entities.contains(GameWorld.current.player); }
}
