package app.core;

import java.awt.Color;

/**
 * An icon drawn as text whose icon and label colours fade, over animationSpeed seconds, from the
 * border and fill colours to the text colour while it is active, and back when it is not.
 */
public class IconLabel extends IconElement {
    protected boolean active;
    private final ColorTransition icon;
    private final ColorTransition label;

    public IconLabel(String icon, double size, double width, double height, Color textColor, double animationSpeed) {
        super(icon);
        setSize(size);
        setWidth(width);
        setHeight(height);
        this.icon = new ColorTransition(animationSpeed, getBorderColor(), textColor);
        this.label = new ColorTransition(animationSpeed, super.getFillColor(), textColor);
    }

    public void setActive(boolean active) {
        this.active = active;
        icon.update(active);
        label.update(active);
    }

    public ColorTransition getIcon() {
        return icon;
    }

    public ColorTransition getLabel() {
        return label;
    }

    @Override
    public Color getTextColor() {
        return icon.getCurrentColor();
    }

    @Override
    public Color getFillColor() {
        return label.getCurrentColor();
    }
}
