/*
 * Stores a clickable widget's colours, tooltip and a single Runnable; onRelease runs that Runnable
 * unless the widget is disabled. Selection and the disabled state are not stored here but read
 * from the inherited focus and enabled flags. Sizing and physics hooks return zero by default for
 * subclasses to override.
 */
package app.core;

import java.awt.Color;

/**
 * A widget that takes clicks: a click selects it (until a click lands elsewhere) and runs its
 * action; it has border, base and fill colours and draws its text in drawText().
 */
public abstract class ClickableWidget extends BaseWidget {
    private Color borderColor;
    private Color baseColor;
    private Color fillColor;
    private String tooltip;
    private Runnable action;

    /**
     * Marks the widget focusable; isSelected reports the inherited focus flag.
     */
    public ClickableWidget() {
        setFocusable(true);
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public Color getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(Color baseColor) {
        this.baseColor = baseColor;
    }

    public Color getFillColor() {
        return fillColor;
    }

    public void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public boolean isSelected() {
        return isFocused();
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    /**
     * Static and package-private, so other classes in app.core can read the action without a
     * public getter; returns null until resetListeners sets one.
     */
    static Runnable getAction(ClickableWidget widget) {
        return widget.action;
    }

    /**
     * Replaces what a click runs.
     */
    public void resetListeners(Runnable action) {
        // Holds one action at a time, so a second call drops the first, and null makes clicks do
        // nothing.
        this.action = action;
    }

    @Override
    public void onRelease() {
        // Nothing runs when no action is set or while isEnabled is false.
        if (action != null && !isDisabled()) {
            action.run();
        }
    }

    public double getExtraWidth() {
        return 0;
    }

    public double getExtraHeight() {
        return 0;
    }

    /**
     * With the default extra height of 0 this equals getHeight(); a subclass returning 4 for a
     * height of 20 gets 24.
     */
    public double getBoundsHeight() {
        return getHeight() + getExtraHeight();
    }

    public double getMinWidth() {
        return 0;
    }

    public double getMinHeight() {
        return 0;
    }

    public double getSize() {
        return getWidth();
    }

    public double getFriction() {
        return 0;
    }

    public double getRestitution() {
        return 0;
    }

    @Override
    public void draw() {
        // Only text is drawn here, and the default drawText is empty, so a subclass that does not
        // override it draws nothing.
        drawText();
    }

    public void drawText() {
    }

    public void onEnter() {
    }

    public void onLayout() {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
