/*
 * Draws a shadowed box in its color and also keeps one static BaseWidget array shared by every
 * instance through the static accessors.
 */
package app.core;

import java.awt.Color;

public class WidgetRegistry
extends BaseWidget {
    private Color accentColor = Theme.DEFAULT_ACCENT;
    private static BaseWidget[] children;

    public static BaseWidget[] getChildren() {
        return children;
    }

    @Override
    public void draw() {
        // Insets the shadow by 1 unit on each side horizontally.
        RenderHelper.drawShadow(this.getX() + 1.0, this.getY(), this.getWidth() - 2.0, this.getHeight(), this.getColor(), 1.0f);
    }

    public WidgetRegistry(int width, int height) {
        this.setWidth(width);
        this.setHeight(height);
        // Field initializers run before this body, so accentColor already holds
        // Theme.DEFAULT_ACCENT.
        this.setColor(this.accentColor);
    }

    public static void setChildren(BaseWidget[] children) {
        WidgetRegistry.children = children;
    }

    static {
        // The field is still null during class initialization, so this installs an array of two
        // empty slots.
        if (WidgetRegistry.getChildren() == null) {
            WidgetRegistry.setChildren(new BaseWidget[2]);
        }
    }
}
