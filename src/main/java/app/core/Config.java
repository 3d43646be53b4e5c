package app.core;

/**
 * The client's configuration: whether it may be edited (a text overlay turns it off while it is
 * built).
 */
public class Config {
    private static boolean enabled = true;

    /** The configuration in use; its factor scales the offsets of ranked entries. */
    public static final Config active = new Config();
    private final double factor = 1.0;

    public double getFactor() {
        return factor;
    }

    public static void setEnabled(boolean enabled) {
        Config.enabled = enabled;
    }
}
