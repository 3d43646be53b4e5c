package app.core;

/**
 * Where an entity box is shown: the theme its panel draws from.
 */
public class EntityContext {
    private final Theme source;

    public EntityContext(Theme source) {
        this.source = source;
    }

    public Theme getSource() {
        return source;
    }
}
