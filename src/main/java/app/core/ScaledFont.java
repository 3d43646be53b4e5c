package app.core;

import java.awt.Color;

/**
 * The client font at a scale: widths and drawing through Canvas, text centred on the x it is
 * drawn at.
 */
public class ScaledFont {
    private final double scale;

    public ScaledFont(double scale) {
        this.scale = scale;
    }

    public double stringWidth(String text) {
        return Canvas.getTextWidth(text) * scale;
    }

    public void draw(String text, double centerX, double y, Color color) {
        double width = stringWidth(text);
        Canvas.drawText(color, (float) (centerX - width / 2), (float) y, text, (float) width,
                (float) (Canvas.getTextHeight(text) * scale), false);
    }
}
