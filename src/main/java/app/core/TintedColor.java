package app.core;

import java.awt.Color;

/**
 * A colour built from channels, from an RGB value with an alpha, or from another colour.
 */
public class TintedColor extends Color {
    public TintedColor(int r, int g, int b, int a) {
        super(r, g, b, a);
    }

    public TintedColor(int rgb, int alpha) {
        super((rgb & 0xFFFFFF) | (alpha << 24), true);
    }

    public TintedColor(Color color) {
        super(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    public Color withAlpha(int alpha) {
        return new Color(getRed(), getGreen(), getBlue(), alpha);
    }
}
