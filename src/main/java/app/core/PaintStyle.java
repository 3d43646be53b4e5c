/*
 * Holds the color, visibility and opacity used to paint one LayoutNode, which is fixed at
 * construction; the setters store values as given, without range checks.
 */
package app.core;

import java.awt.Color;

class PaintStyle {
    private Color color;
    /**
     * Starts false, so a new style stays hidden until setVisible(true).
     */
    private boolean visible;
    private final LayoutNode owner;
    /**
     * Defaults to fully opaque.
     */
    private double opacity = 1.0;

    PaintStyle(LayoutNode owner, Color color, Placement placement) {
        this(owner, color);
    }

    public void setOpacity(double opacity) {
        this.opacity = opacity;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    private PaintStyle(LayoutNode owner, Color color) {
        this.owner = owner;
        this.color = color;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public double getOpacity() {
        return this.opacity;
    }

    public Color getColor() {
        return this.color;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public LayoutNode getOwner() {
        return this.owner;
    }
}
