package app.core;

/**
 * An entry that a control selects or deselects.
 */
public class SelectableEntry {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
