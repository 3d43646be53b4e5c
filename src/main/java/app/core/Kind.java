package app.core;

/**
 * The kind of items a handler works on; handlers are grouped by it in HandlerRegistry.
 */
public final class Kind {
    private final String name;

    public Kind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
