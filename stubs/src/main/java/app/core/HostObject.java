package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for one game object (player, entity, item stack, abilities, effect, ...): its fields are
 * named values. The bridge members read and write these fields on the handle they are given.
 */
public class HostObject {
    public final Map<String, Object> fields = new HashMap<>();

    public HostObject(String kind) { fields.put("kind", kind); }

    public static Object get(Object handle, String name) { return ((HostObject) handle).fields.get(name); }

    public static void set(Object handle, String name, Object value) { ((HostObject) handle).fields.put(name, value); }

    public static double num(Object handle, String name) {
        Object v = get(handle, name);
        return v == null ? 0 : ((Number) v).doubleValue();
    }

    public static boolean flag(Object handle, String name) { return Boolean.TRUE.equals(get(handle, name)); }

    /** The list held under name, created empty on first use. */
    @SuppressWarnings("unchecked")
    public static List<Object> list(Object handle, String name) {
        return (List<Object>) ((HostObject) handle).fields.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The map held under name, created empty on first use. */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> map(Object handle, String name) {
        return (Map<Object, Object>) ((HostObject) handle).fields.computeIfAbsent(name, k -> new HashMap<>());
    }

    /** The object held under name, created with that kind on first use. */
    public static HostObject child(Object handle, String name) {
        return (HostObject) ((HostObject) handle).fields.computeIfAbsent(name, HostObject::new);
    }

    @Override
    public String toString() { return fields.get("kind") + "" + fields; }

    /** The game's living entities: the player, mobs, other players. */
    public static class Living extends HostObject {
        public Living(String kind) { super(kind); }
    }

    /** The game's thrown potion entity: its item stack under "stack". */
    public static class ThrownPotion extends HostObject {
        public ThrownPotion(String kind) { super(kind); }
    }

    /** The game's potion item kinds: the effects of a stack of one are in its tag ("info"). */
    public static class PotionItem extends HostObject {
        public PotionItem(String kind) { super(kind); }
    }
}
