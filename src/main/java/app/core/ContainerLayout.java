/*
 * Base class for laying out one owner widget. Subclasses implement layout(), read getChildren()
 * and each child's hint, and record each child's box in childBounds along with the content size.
 * resizeToContent then copies that stored size onto the owner.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Places the children of its owner widget. Each child may have a hint; layout() records each
 * child's box and the content size, and with auto-resize sizes the owner to the content.
 */
public abstract class ContainerLayout {
    private final BaseWidget owner;
    /**
     * Keyed by child widget in a HashMap, so hints are looked up by the widget's equals and
     * hashCode; a child without an entry has no hint.
     */
    private final Map<BaseWidget, LayoutHint> constraints = new HashMap<>();
    private final Map<BaseWidget, Viewport> childBounds = new HashMap<>();
    private double contentWidth;
    private double contentHeight;
    private boolean autoResize;

    public ContainerLayout(BaseWidget owner) {
        this.owner = owner;
    }

    public abstract void layout();

    public BaseWidget getOwner() {
        return owner;
    }

    public List<BaseWidget> getChildren() {
        return owner.getChildWidgets();
    }

    public Map<BaseWidget, LayoutHint> getConstraints() {
        return constraints;
    }

    public Map<BaseWidget, Viewport> getChildBounds() {
        return childBounds;
    }

    /**
     * Sets both content sizes to zero; calling resizeToContent right after this would shrink the
     * owner to 0 by 0.
     */
    public void resetSize() {
        contentWidth = 0;
        contentHeight = 0;
    }

    public double getContentWidth() {
        return contentWidth;
    }

    public void setContentWidth(double contentWidth) {
        this.contentWidth = contentWidth;
    }

    public double getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(double contentHeight) {
        this.contentHeight = contentHeight;
    }

    public boolean isAutoResize() {
        return autoResize;
    }

    public void setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
    }

    /**
     * Uses the last stored content size, so call it after layout() has set that size, or the owner
     * gets a stale or zero size.
     */
    public void resizeToContent() {
        owner.setWidth(contentWidth);
        owner.setHeight(contentHeight);
    }
}
