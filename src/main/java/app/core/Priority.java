package app.core;

/**
 * Delivery order of @Subscribe methods: EventBus gives every matching subscriber one priority
 * before the next, in declaration order.
 */
public enum Priority {
    NORMAL,
    LOW
}
