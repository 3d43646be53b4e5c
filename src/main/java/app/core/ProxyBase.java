package app.core;

/**
 * Base of the wrappers over game objects: holds the game's object (the handle) and reaches the game
 * through the bridge (client).
 */
public class ProxyBase {
    protected static final SyntheticAccess client = SyntheticAccess.get();
    protected Object handle;

    public ProxyBase(Object handle) {
        this.handle = handle;
    }

    public Object raw() {
        return handle;
    }

    public Object unwrap() {
        return handle;
    }

    public Object getHandle() {
        return handle;
    }

    public boolean isNull() {
        return handle == null;
    }

    public boolean isPresent() {
        return handle != null;
    }

    /** The game object, where it is passed as a key. */
    public Object getIdentifier() {
        return handle;
    }

    /** Whether the game object is of the given game class. */
    public boolean supports(Class<?> type) {
        return type != null && type.isInstance(handle);
    }
}
