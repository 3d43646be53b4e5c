package app.core;

import java.util.List;

/**
 * Stand-in for the game's registry calls. The registry holds its entries ("entries", in
 * registration order); each entry has an "id" and its "names", and a name is plain text.
 */
public class RegistryTable {
    public static Object entryById(Object registry, int id) {
        for (Object entry : HostObject.list(registry, "entries")) {
            if (HostObject.num(entry, "id") == id) return entry;
        }
        return null;
    }

    public static Object nameOf(Object registry, Object entry, int index) { return HostObject.list(entry, "names").get(index); }

    public static Object nameById(Object registry, Object entry, int index) { return HostObject.list(entry, "names").get(index); }

    public static String nameFallback(Object registry, Object entry, int index) { return (String) HostObject.list(entry, "names").get(index); }

    public static int lookupId(Object registry, Object entry) { return (int) HostObject.num(entry, "id"); }

    public static int idOf(Object registry, Object entry) { return (int) HostObject.num(entry, "id"); }

    public static Object listRaw(Object registry) { return HostObject.list(registry, "entries"); }

    /** The entries placed at their ids; ids no entry has stay null. */
    public static Object[] arrayRaw(Object registry) {
        List<Object> entries = HostObject.list(registry, "entries");
        int size = 0;
        for (Object entry : entries) size = Math.max(size, (int) HostObject.num(entry, "id") + 1);
        Object[] array = new Object[size];
        for (Object entry : entries) array[(int) HostObject.num(entry, "id")] = entry;
        return array;
    }

    public static String text(Object registry, Object text) { return (String) text; }
}
