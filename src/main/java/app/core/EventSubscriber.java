package app.core;

/**
 * What EventBus.register takes: an object whose @Subscribe methods receive events. A subscriber
 * that can be switched off says so through isEnabled().
 */
public interface EventSubscriber {
    default boolean isEnabled() {
        return true;
    }
}
