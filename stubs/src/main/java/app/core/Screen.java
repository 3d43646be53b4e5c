package app.core;

/** Stand-in for the game client's accessors of the local player and the world it is in. */
public class Screen {
    public static PlayerAttributes getPlayer() { return Game.getPlayer(); }

    public static Context getWorld() { return Game.getWorld(); }
}
