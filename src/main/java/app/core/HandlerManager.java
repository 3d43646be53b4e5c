package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's handlers and modules, in registration order; each key event reaches all of them.
 */
public class HandlerManager {
    private final List<Handler2> handlers = new ArrayList<>();

    public void add(Handler2 handler) {
        handlers.add(handler);
    }

    public List<Handler2> getHandlers() {
        return handlers;
    }
}
