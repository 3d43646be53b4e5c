package app.core;

import java.awt.Color;

/**
 * A check box bound to an entry: each update it takes the entry's selection as its checked state;
 * a click (while enabled) flips it and selects or deselects the entry. Drawn as a small box, filled
 * with the accent colour while checked, followed by its title.
 */
public class ControlBase extends ClickableWidget {
    private final String title;
    private final SelectableEntry source;
    private boolean checked;

    public ControlBase(SelectableEntry source) {
        this("", 12, source);
    }

    public ControlBase(String title, double width, SelectableEntry source) {
        this.title = title;
        this.source = source;
        setWidth(width);
        setHeight(12);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Color getDefaultColor() {
        return Theme.DEFAULT_FILL;
    }

    @Override
    public Color getFillColor() {
        return checked ? Theme.accent() : getDefaultColor();
    }

    public void refreshState() {
        checked = source.isSelected();
    }

    public void toggleChecked() {
        checked = !checked;
        source.setSelected(checked);
    }

    @Override
    public void onRelease() {
        if (isEnabled()) {
            toggleChecked();
        }
    }

    @Override
    public void update() {
        refreshState();
    }

    @Override
    public void draw() {
        RenderHelper.drawRect(getX(), getY(), 12, 12, getFillColor());
        RenderHelper.drawOutlineRect(getX(), getY(), 12, 12, Theme.BORDER);
        ScaledFont font = new ScaledFont(0.8);
        font.draw(title, getX() + 16 + font.stringWidth(title) / 2, getY() + 2, Theme.TEXT);
    }
}
