package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class EntityCache {
    /**
     * Guards entries only; loaded and pinned are used without it.
     */
    private static final Object lock;
    private static final Map<Integer, LayoutNode> entries;
    private static final HashMap<Integer, Payload> loaded;
    private static final HashMap<Integer, Payload> pinned;
    private static final boolean enabled;

    @Nullable
    public static LayoutNode getEntry(AttributeHandle o) {
        return getEntryById(o.getId());
    }

    public static String describe(EntityWrapper p) {
        return p.getPayload().getData();
    }

    private static WrappedException unwrap(WrappedException a) {
        return a;
    }

    @Nullable
    public static LayoutNode getEntryById(int n) {
        synchronized (lock) {
            return entries.get(n);
        }
    }

    public static LayoutNode getOrCreate(AttributeHandle o) {
        // The default holder only matters when no node exists yet for this id.
        return createEntry(o, Game.getDefaultHolder());
    }

    public static Payload getPinned(PlayerAttributes l) {
        try {
            // Null when no payload is pinned for this id.
            if (pinned.containsKey(l.getId())) return pinned.get(l.getId());
            return null;
        } catch (WrappedException a) {
            throw unwrap(a);
        }
    }

    public static void pin(PlayerAttributes l, Payload f) {
        pinned.put(l.getId(), f);
    }

    public static void clearAll() {
        loaded.clear();
        pinned.clear();
    }

    /**
     * Ids with no entry are skipped; no arguments removes nothing.
     */
    public static void removeEntries(int... arrn) {
        synchronized (lock) {
            for (int n : arrn) {
                entries.remove(Integer.valueOf(n));
            }
        }
    }

    /**
     * When the id is already present, the stored node comes back unchanged and o and f are not
     * used.
     */
    public static LayoutNode createEntry(AttributeHandle o, FloatAttributeHolder f) {
        synchronized (lock) {
            // New entries are initialised before they become visible in the map
            return entries.computeIfAbsent(o.getId(), n -> {
                LayoutNode a = new LayoutNode(n, o, f);
                a.reset(o, f);
                return a;
            });
        }
    }

    /**
     * A live view of the map, not a copy, in insertion order.
     */
    public static Collection<LayoutNode> values() {
        synchronized (lock) {
            return entries.values();
        }
    }

    public static void add(LayoutNode a) {
        synchronized (lock) {
            entries.put(a.getDepth(), a);
        }
    }

    /**
     * The first call per id stores l.getPayload(); later calls return that stored value, even
     * null, until clearAll.
     */
    public static Payload loadObject(PlayerAttributes l) {
        try {
            if (loaded.containsKey(l.getId())) {
                return loaded.get(l.getId());
            }
        } catch (WrappedException a) {
            throw unwrap(a);
        }
        Payload f = l.getPayload();
        loaded.put(l.getId(), f);
        return f;
    }

    public static void clear() {
        try {
            if (entries.isEmpty()) return;
        } catch (WrappedException a) {
            throw unwrap(a);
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
