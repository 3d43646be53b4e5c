/*
 * Reads a handler's @Subscribe methods once, in the constructor, into a per-type list plus one
 * ReflectiveHandler each; deliver() runs only one priority's methods, so each priority needs its
 * own call.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * One handler registered on the EventBus: its @Subscribe methods by event type, behind the filters
 * given at registration.
 */
public class Subscriber {
    private final EventSubscriber handler;
    private final Predicate<ListenerHolder>[] filters;
    private final Map<Class<? extends ListenerHolder>, List<Method>> methods = new LinkedHashMap<>();
    private final Map<Method, Listener> listeners = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public Subscriber(EventSubscriber handler, Predicate<ListenerHolder>[] filters) {
        this.handler = handler;
        this.filters = filters;
        // Walks superclasses up to but not including Object, so annotated methods declared in
        // parent classes, private ones included, register too.
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Only one-parameter methods whose parameter is a ListenerHolder type qualify;
                // other annotated methods are skipped without error.
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterCount() == 1
                        && ListenerHolder.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    Class<? extends ListenerHolder> type = (Class<? extends ListenerHolder>) m.getParameterTypes()[0];
                    methods.computeIfAbsent(type, t -> new ArrayList<>()).add(m);
                    listeners.put(m, new ReflectiveHandler(handler, type, m));
                }
            }
        }
    }

    public EventSubscriber getHandler() {
        return handler;
    }

    public Collection<Class<? extends ListenerHolder>> getTypes() {
        return methods.keySet();
    }

    public boolean matches(ListenerHolder event) {
        // Every filter must pass; with an empty filter array any event matches.
        for (Predicate<ListenerHolder> filter : filters) {
            if (!filter.test(event)) {
                return false;
            }
        }
        return true;
    }

    public void deliver(ListenerHolder event, Priority priority) {
        // Looks up by the event's exact runtime class, so a method taking a supertype of the event
        // gets nothing; an unregistered type yields an empty list.
        for (Method m : methods.getOrDefault(event.getClass(), List.of())) {
            if (m.getAnnotation(Subscribe.class).priority() == priority) {
                listeners.get(m).dispatch(event);
            }
        }
    }
}
