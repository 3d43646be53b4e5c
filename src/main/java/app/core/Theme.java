/*
 * Holds a fixed palette as static colours, several of them aliases of one ThemeColors entry; the
 * instance methods return only these constants, so every Theme instance reports the same
 * background and accent.
 */
package app.core;

import java.awt.Color;

/**
 * The palette colours the widgets read, most of them ThemeColors' palette.
 */
public class Theme {
    /**
     * Declared first so it exists before the fields below read it during static initialisation.
     */
    private static final ThemeColors PALETTE = new ThemeColors();
    /**
     * accent, DEFAULT_ACCENT, SELECTED and highlight below are this same object.
     */
    public static final Color ACCENT = PALETTE.primary;
    public static final Color accent = ACCENT;
    public static final Color DEFAULT_ACCENT = ACCENT;
    public static final Color SELECTED = ACCENT;
    public static final Color highlight = ACCENT;
    /**
     * The fourth argument is alpha out of 255, so 100 makes this white about 39% opaque.
     */
    public static final Color highlightColor = new Color(255, 255, 255, 100);
    public static final Color backgroundColor = PALETTE.charcoalMuted;
    public static final Color OUTLINE_COLOR = new Color(255, 255, 255, 60);
    public static final Color labelColor = Color.WHITE;
    public static final Color BORDER = PALETTE.silver;
    public static final Color BASE = Color.WHITE;
    public static final Color PANEL_BASE = PALETTE.graphite;
    public static final Color SHAPE_BASE = PALETTE.slate;
    public static final Color CONTROL_DEFAULT = PALETTE.steel;
    public static final Color SHADOW = PALETTE.ash;
    public static final Color GLOW = new Color(255, 255, 255, 40);
    public static final Color CLEAR = PALETTE.clear;
    public static final Color DEFAULT_BORDER = PALETTE.dimGray;
    public static final Color DEFAULT_FILL = PALETTE.ebony;
    public static final Color FIELD_TEXT = PALETTE.charcoal;
    public static final Color TEXT = PALETTE.silver;
    public static final Color TEXT_HIGHLIGHT = Color.WHITE;
    public static final Color HOVER = PALETTE.steel;
    public static final Color NORMAL = PALETTE.dimGray;
    public static final Color backdrop = new Color(20, 20, 20, 200);

    public static Color accent() {
        return ACCENT;
    }

    public Color getAccentColor() {
        return ACCENT;
    }

    public Color getBackground() {
        return PANEL_BASE;
    }

    /**
     * The theme's colour (its background), which ThemeColors derives its foreground from.
     */
    public Color current() {
        return getBackground();
    }

    public boolean isLight() {
        Color background = getBackground();
        // Index 2 of the HSB array is brightness; above 0.5 counts as light, so a grey of 128
        // gives about 0.502 and is light.
        return Color.RGBtoHSB(background.getRed(), background.getGreen(), background.getBlue(), null)[2] > 0.5f;
    }
}
