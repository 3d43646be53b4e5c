package app.core;

/**
 * A panel filled with its theme's background.
 */
public class Panel2 extends Panel {
    private final Theme theme;

    public Panel2(Theme theme) {
        this.theme = theme;
    }

    @Override
    public void draw(boolean hovered) {
        RenderHelper.drawRect(getX(), getY(), getWidth(), getHeight(), theme.getBackground());
    }
}
