package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's one instance of each registered type (e.g. the EntryListener of item lists).
 */
public class TypeRegistry {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public <T> void register(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public <T> T get(Class<T> type) {
        return type.cast(instances.get(type));
    }
}
