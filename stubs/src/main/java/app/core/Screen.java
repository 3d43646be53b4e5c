package app.core;

/** Stand-in for the game client's accessors of the local player and the world it is in. */
public class Screen {
    public static PlayerAttributes getPlayer() { return Game.getPlayer(); }

    public static Context getWorld() { return Game.getWorld(); }

    /** The screen's size in scaled (UI) pixels. */
    public static int getWidth() { return Game.getScaledWidth(); }

    public static int getHeight() { return Game.getScaledHeight(); }

    /** The world as the raycasts see it. */
    public static ClientWorld current() { return new ClientWorld(GameWorld.current); }
}
