package app.core;

/**
 * The client's configuration: whether it may be edited (a text overlay turns it off while it is
 * built).
 */
public class Config {
    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Config.enabled = enabled;
    }
}
