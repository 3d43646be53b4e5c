package app.core;

/**
 * Stand-in for the loader's view of the running game version: a version number set by the system
 * property "game.version" (default 23, the 1.12.2 game, which draws through immediate-mode GL11).
 * Each GameVersionEnum constant carries its number.
 */
public class GameVersion {
    private static final int NUMBER = Integer.getInteger("game.version", GameVersionEnum.MC_1_12_2.number);

    public static int current() { return NUMBER; }
    public static int getNumber() { return NUMBER; }
    public static int getVersion() { return NUMBER; }
    public static int getVersionId() { return NUMBER; }
    public static int getVersionNumber() { return NUMBER; }
    public static int versionNumber() { return NUMBER; }
    public static int getProtocol() { return NUMBER; }
}
