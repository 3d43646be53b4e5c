package app.core;

/**
 * The sounds the client plays, by the game's sound name.
 */
public enum Sounds {
    LAUNCH("entity.firework_rocket.launch");

    public final String name;

    Sounds(String name) {
        this.name = name;
    }
}
