package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A query item: the parts QueryBuilder built it from. Handlers sort these; the client's event bus
 * hands it to its subscribers (EventTask).
 */
public class Item implements ListenerHolder {
    private static final UsageTracker listeners = new UsageTracker();
    private final List<QueryPart<?>> parts = new ArrayList<>();

    @Override
    public UsageTracker getListeners() {
        return listeners;
    }

    public static UsageTracker getEventListeners() {
        return listeners;
    }

    static List<QueryPart<?>> getParts(Item item) {
        return item.parts;
    }
}
