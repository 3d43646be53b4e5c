package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks run together, in the order they were registered, when ConfigEvent fires.
 */
public class CallbackRegistry {
    private final List<Runnable> callbacks = new ArrayList<>();

    public void register(Runnable callback) {
        callbacks.add(callback);
    }

    public void invokeAll() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
