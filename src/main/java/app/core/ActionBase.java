package app.core;

/**
 * A button of the given size: an event on it runs its action.
 */
public class ActionBase extends ClickableWidget {
    public ActionBase(String title, Runnable action, double width, double height, boolean autoFetch, boolean cacheResult) {
        resetListeners(action);
        setWidth(width);
        setHeight(height);
    }

    public void onEvent(ClickEvent event) {
        onRelease();
    }
}
