package app.core;

/**
 * An entry that a control selects or deselects.
 */
public class ItemSource2 {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
