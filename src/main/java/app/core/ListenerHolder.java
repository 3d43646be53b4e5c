package app.core;

/**
 * What the EventBus dispatches: an event whose type keeps one UsageTracker counting the subscribers
 * registered for it. Each type also offers a static getEventListeners() returning that tracker,
 * which EventBus finds by reflection.
 */
public interface ListenerHolder {
    UsageTracker getListeners();
}
