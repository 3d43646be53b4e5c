package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user ids the service last confirmed in the client's world (its answers to
 * requestEntities); cleared with the tracker.
 */
public enum TrackerState {
    INSTANCE;

    private final Set<Long> confirmed = ConcurrentHashMap.newKeySet();

    public Set<Long> getConfirmed() {
        return confirmed;
    }

    public void clear() {
        confirmed.clear();
    }
}
