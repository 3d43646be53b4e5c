package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A query item: the parts QueryBuilder built it from. Handlers sort these.
 */
public class Item {
    private final List<QueryPart<?>> parts = new ArrayList<>();

    static List<QueryPart<?>> getParts(Item item) {
        return item.parts;
    }
}
