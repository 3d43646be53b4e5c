package app.core;

/**
 * A generated invoker of one @Subscribe method: invoke calls that method on the subscriber with the
 * event.
 */
public interface EventTarget {
    void invoke(EventSubscriber subscriber, ListenerHolder event);
}
