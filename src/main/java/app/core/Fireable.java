package app.core;

/** What can be fired: an event or a hook that hands one on; true when a subscriber canceled it. */
public interface Fireable {
    boolean fire();
}
