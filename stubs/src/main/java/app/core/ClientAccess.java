package app.core;

/** Stand-in for the game's ClientAccess: the game's client object (the world it runs). */
public class ClientAccess {
    public static Object getClient(Object access) { return GameWorld.current; }
}
