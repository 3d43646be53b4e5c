package app.core;

/**
 * Receives what it listens to: events from the bus through dispatch(). Each method does nothing
 * unless an implementer overrides it.
 */
public interface Listener {
    default <T extends ListenerHolder> void dispatch(T event) {
    }
}
