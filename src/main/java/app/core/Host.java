package app.core;

/**
 * Owner of a text overlay: holds the menu widget the overlay opens on right click, and whether
 * it is selected.
 */
public class Host {
    private final Widget2 widget;
    private boolean selected;

    public Host(Widget2 widget) {
        this.widget = widget;
    }

    public Widget2 getWidget() {
        return widget;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
