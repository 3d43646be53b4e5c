package app.core;

import java.awt.Color;

public class WidgetRegistry
extends Widget2 {
    private Color accentColor = Theme.DEFAULT_ACCENT;
    /**
     * Static, so every WidgetRegistry shares one array.
     */
    private static Widget2[] children;

    public static Widget2[] getChildren() {
        return children;
    }

    @Override
    public void draw() {
        // Inset 1 on each side horizontally, so the shadow is 2 narrower than the widget.
        RenderHelper.drawShadow(this.getX() + 1.0, this.getY(), this.getWidth() - 2.0, this.getHeight(), this.getColor(), 1.0f);
    }

    public WidgetRegistry(int width, int height) {
        this.setWidth(width);
        this.setHeight(height);
        // Field initializers run before this body, so this sees DEFAULT_ACCENT.
        this.setColor(this.accentColor);
    }

    public static void setChildren(Widget2[] children) {
        WidgetRegistry.children = children;
    }

    static {
        if (WidgetRegistry.getChildren() == null) {
            WidgetRegistry.setChildren(new Widget2[2]);
        }
    }
}
