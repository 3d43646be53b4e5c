/*
 * Five interaction switches for a node, each starting true, so everything is allowed until a
 * setter turns one off; PanelMarker turns off all five in its constructor.
 */
package app.core;

/**
 * What the user may do with a node.
 */
public class NodeFlags {
    /**
     * Defaults are true, so a new node can be dragged, resized, selected, focused and hovered.
     */
    private boolean draggable = true;
    private boolean resizable = true;
    private boolean selectable = true;
    private boolean focusable = true;
    private boolean hoverable = true;

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public void setHoverable(boolean hoverable) {
        this.hoverable = hoverable;
    }
}
