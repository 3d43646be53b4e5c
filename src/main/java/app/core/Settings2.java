package app.core;

/**
 * Settings kept for one of the game's classes (a ChannelType).
 */
public class Settings2 {
    private final Class<?> type;

    public Settings2(Class<?> type) {
        this.type = type;
    }
}
