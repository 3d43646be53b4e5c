/*
 * Holds a static registry of handlers, indexed by name and grouped by kind, with both maps keeping
 * registration order. The static block runs the init methods of several groups when the class
 * loads. find scans every named handler for matches on the item and its type and picks one,
 * preferring handlers that have a filter.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.UnmodifiableView;

public class HandlerRegistry {

    private final static Map<Kind, List<Handler>> handlersByKind = new LinkedHashMap<>();
    private final static Map<String, Handler> handlersByName = new LinkedHashMap<>();

    static {
        Collations.init();
        Formats.init();
        Locales.init();
        Charsets.init();
        Units.init();
        Colors.init();
        Shapes2.init();
    }

    public static @Nullable Handler find(ItemRecord item) {
        // An empty item or empty type gets the empty sentinel instead of a search; an item with no
        // matching handler gets null.
        if (item.isEmpty())
            return Sentinels.EMPTY;
        ItemType type = item.getType();
        if (type.isEmpty())
            return Sentinels.EMPTY;
        var list = new ArrayList<Handler>();
        for (var handler : handlersByName.values()) {
            if (handler.matches(item, item.getType()))
                list.add(handler);
        }
        // handlers with a filter come first
        list.sort((l, r) -> Boolean.compare(l.getFilter() != null, r.getFilter() != null));
        // The sort puts filtered handlers last, because false compares below true. Reversing the
        // stable sort moves them first and puts later-registered handlers ahead of earlier ones
        // within each group.
        Collections.reverse(list);
        if (list.isEmpty())
            return null;
        return list.get(0);
    }

    /**
     * Registers a handler under its name and its kind.
     */
    public static void register(Handler handler) {
        handlersByName.put(handler.getName(), handler);
        handlersByKind.computeIfAbsent(handler.getKind(), k -> new ArrayList<>()).add(handler);
    }

    public static @UnmodifiableView List<Handler> getByKind(Kind kind) {
        // Returns null for a kind with no registered handler.
        return handlersByKind.get(kind);
    }

    public static @UnmodifiableView Collection<Handler> getAll() {
        return handlersByName.values();
    }

    public static @Nullable Handler getByName(String name) {
        return handlersByName.get(name);
    }
}
