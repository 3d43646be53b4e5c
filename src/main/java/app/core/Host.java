package app.core;

/**
 * Owner of a text overlay: holds the menu widget the overlay opens on right click, and whether
 * it is selected.
 */
public class Host {
    private final BaseWidget widget;
    private boolean selected;
    private long lastUpdate;
    private final Draggable indicator = new Draggable();

    public Host(BaseWidget widget) {
        this.widget = widget;
    }

    public BaseWidget getWidget() {
        return widget;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    static void setLastUpdate(Host host, long time) {
        host.lastUpdate = time;
    }

    /**
     * Shown active while the host's overlay is being updated.
     */
    static Draggable getIndicator(Host host) {
        return host.indicator;
    }
}
