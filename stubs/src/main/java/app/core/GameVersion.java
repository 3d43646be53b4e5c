package app.core;

/**
 * Stand-in for the loader's view of the running game version: a version number set by the system
 * property "game.version" (default 23, the 1.12.2 game, which draws through immediate-mode GL11).
 * Each GameVersionEnum constant carries its number.
 */
public class GameVersion {
    private static int running = Integer.getInteger("game.version", GameVersionEnum.MC_1_12_2.number);

    /** Runs as another game version from now on (tests of the version splits). */
    public static void set(int number) { running = number; }

    public static int current() { return running; }
    public static int getNumber() { return current(); }
    public static int getVersion() { return current(); }
    public static int getVersionId() { return current(); }
    public static int getVersionNumber() { return current(); }
    public static int versionNumber() { return current(); }
    public static int getProtocol() { return current(); }
}
