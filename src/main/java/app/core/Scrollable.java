package app.core;

/**
 * A movable panel whose content scrolls; it belongs to an owner widget.
 */
public class Scrollable extends Draggable {
    private double scroll;
    private SettingsGroup content;
    private double limit = Double.MAX_VALUE;

    /**
     * Where a list of settings is built (ItemTask): the scrollable itself.
     */
    static Scrollable getSession(Scrollable scrollable) {
        return scrollable;
    }

    /**
     * The settings it lists.
     */
    public SettingsGroup getContent() {
        return content;
    }

    public void setContent(SettingsGroup content) {
        this.content = content;
    }

    public SettingsGroup getInventory() {
        return content;
    }

    public void add(BaseWidget widget, Object[] args) {
        addChild(widget);
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    /**
     * The list is complete: the panel takes its widgets' preferred height, up to the limit,
     * scrolled to the top.
     */
    public void finish() {
        double height = 0;
        for (BaseWidget child : getChildWidgets()) {
            height += child.getPreferredHeight();
        }
        setHeight(Math.min(height, limit));
        resetScroll();
        updateLayout();
    }

    public void resetScroll() {
        scroll = 0;
    }

    public BaseWidget getOwner() {
        return getParent();
    }
}
