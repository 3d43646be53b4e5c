package app.core;

/** Stand-in for the game's visibility test. */
public class VisibilityAccess {
    public static boolean test(Object visibility, Object h) { return HostObject.flag(h, "visible"); }
}
