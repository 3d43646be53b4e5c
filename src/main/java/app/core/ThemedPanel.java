package app.core;

/**
 * A panel filled with its theme's background, at its alpha (1 draws the background as it is).
 */
public class ThemedPanel extends Panel {
    private final Theme theme;
    private float alpha = 1.0F;
    private float strokeWidth;
    private float borderWidth;

    public ThemedPanel(Theme theme) {
        this.theme = theme;
    }

    /**
     * Moves the right edge to maxX, keeping the left one.
     */
    public void setMaxX(double maxX) {
        setWidth(maxX - getX());
    }

    public void setMaxY(double maxY) {
        setHeight(maxY - getY());
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void draw(boolean hovered) {
        java.awt.Color background = theme.getBackground();
        RenderHelper.drawRect(getX(), getY(), getWidth(), getHeight(), ColorUtils.withAlpha(background, Math.round(background.getAlpha() * alpha)));
    }
}
