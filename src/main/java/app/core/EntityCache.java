/*
 * Process-wide static caches: layout nodes keyed by integer id, plus two payload maps keyed by
 * attribute id, one filled lazily by loadObject and one set explicitly by pin. Every access to the
 * node map takes the shared lock, while the payload maps are read and written without it.
 * getEntryById returns null for an unknown id, whereas getOrCreate and createEntry build and reset
 * a node on first use. clearAll empties only the payload maps; clear and removeEntries act on the
 * node map.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class EntityCache {
    private static final Object lock;
    /**
     * Insertion-ordered, so values() yields nodes in the order they were first stored.
     */
    private static final Map<Integer, LayoutNode> entries;
    private static final HashMap<Integer, Payload> loaded;
    private static final HashMap<Integer, Payload> pinned;
    private static final boolean enabled;

    @Nullable
    public static LayoutNode getEntry(AttributeHandle handle) {
        return getEntryById(handle.getId());
    }

    public static String describe(EntityWrapper entity) {
        return entity.getPayload().getData();
    }

    private static WrappedException unwrap(WrappedException exception) {
        return exception;
    }

    @Nullable
    public static LayoutNode getEntryById(int id) {
        synchronized (lock) {
            return entries.get(id);
        }
    }

    public static LayoutNode getOrCreate(AttributeHandle handle) {
        return createEntry(handle, Game.getDefaultHolder());
    }

    public static Payload getPinned(PlayerAttributes attributes) {
        try {
            // Returns null both when the id was never pinned and when null was pinned for it.
            if (pinned.containsKey(attributes.getId())) return pinned.get(attributes.getId());
            return null;
        } catch (WrappedException exception) {
            // unwrap hands back the same exception, so it is rethrown unchanged.
            throw unwrap(exception);
        }
    }

    public static void pin(PlayerAttributes attributes, Payload payload) {
        // Replaces any earlier payload for the same id; the loadObject cache is separate and
        // unaffected.
        pinned.put(attributes.getId(), payload);
    }

    public static void clearAll() {
        // Node entries survive this; only clear or removeEntries drop them.
        loaded.clear();
        pinned.clear();
    }

    public static void removeEntries(int... ids) {
        synchronized (lock) {
            for (int id : ids) {
                // Ids with no entry are skipped, and an empty argument list changes nothing.
                entries.remove(Integer.valueOf(id));
            }
        }
    }

    /**
     * When the id is already present, the stored node comes back unchanged and handle and holder
     * are not used.
     */
    public static LayoutNode createEntry(AttributeHandle handle, FloatAttributeHolder holder) {
        synchronized (lock) {
            // New entries are initialised before they become visible in the map
            return entries.computeIfAbsent(handle.getId(), id -> {
                LayoutNode node = new LayoutNode(id, handle, holder);
                node.reset(handle, holder);
                return node;
            });
        }
    }

    public static Collection<LayoutNode> values() {
        synchronized (lock) {
            // Returns the map's live view rather than a copy, so later changes show through it and
            // callers iterate it outside the lock.
            return entries.values();
        }
    }

    public static void add(LayoutNode node) {
        synchronized (lock) {
            // The key is the node's getDepth() value, not the handle id that createEntry uses.
            entries.put(node.getDepth(), node);
        }
    }

    /**
     * The first call per id stores attributes.getPayload(); later calls return that stored
     * value, even null, until clearAll.
     */
    public static Payload loadObject(PlayerAttributes attributes) {
        try {
            if (loaded.containsKey(attributes.getId())) {
                return loaded.get(attributes.getId());
            }
        } catch (WrappedException exception) {
            throw unwrap(exception);
        }
        Payload payload = attributes.getPayload();
        loaded.put(attributes.getId(), payload);
        return payload;
    }

    public static void clear() {
        try {
            // This emptiness test runs without the lock; only the clear itself is synchronized.
            if (entries.isEmpty()) return;
        } catch (WrappedException exception) {
            throw unwrap(exception);
        }
        synchronized (lock) {
            entries.clear();
        }
    }

    static {
        enabled = false;
        lock = new Object();
        entries = new LinkedHashMap<>();
        loaded = new HashMap<>();
        pinned = new HashMap<>();
    }
}
