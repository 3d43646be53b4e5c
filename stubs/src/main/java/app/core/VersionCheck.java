package app.core;

/** Stand-in: the running version number of GameVersion, as the version-check helper offers it. */
public class VersionCheck {
    public static int current() { return GameVersion.current(); }
    public static int getLevel() { return GameVersion.current(); }
    public static int getVersion() { return GameVersion.current(); }
}
