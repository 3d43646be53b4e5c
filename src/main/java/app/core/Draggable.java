package app.core;

/**
 * A panel the user moves around the screen, which can be selected and made active.
 */
public class Draggable extends Panel {
    private boolean selected;
    private boolean active;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void refresh() {
        updateLayout();
    }
}
