package app.core;

import java.awt.Color;

/**
 * The palette colours the widgets read.
 */
public class Theme {
    public static final Color ACCENT = new Color(47, 122, 229);
    public static final Color accent = ACCENT;
    public static final Color DEFAULT_ACCENT = ACCENT;
    public static final Color SELECTED = ACCENT;
    public static final Color highlight = ACCENT;
    public static final Color highlightColor = new Color(255, 255, 255, 100);
    public static final Color backgroundColor = new Color(54, 53, 54, 128);
    public static final Color OUTLINE_COLOR = new Color(255, 255, 255, 60);
    public static final Color labelColor = Color.WHITE;
    public static final Color BORDER = new Color(209, 209, 209);
    public static final Color BASE = Color.WHITE;
    public static final Color PANEL_BASE = new Color(35, 34, 35);
    public static final Color SHAPE_BASE = new Color(40, 39, 40);
    public static final Color CONTROL_DEFAULT = new Color(115, 113, 115);
    public static final Color S = new Color(49, 48, 49);
    public static final Color L = new Color(255, 255, 255, 40);
    public static final Color startAlpha = new Color(0, 0, 0, 0);
    public static final Color DEFAULT_BORDER = new Color(89, 88, 89);
    public static final Color DEFAULT_FILL = new Color(37, 36, 38);
    public static final Color FIELD_TEXT = new Color(209, 209, 209);
    public static final Color TEXT = new Color(209, 209, 209);
    public static final Color TEXT_HIGHLIGHT = Color.WHITE;
    public static final Color HOVER = new Color(115, 113, 115);
    public static final Color NORMAL = new Color(89, 88, 89);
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

    public boolean isLight() {
        Color background = getBackground();
        return Color.RGBtoHSB(background.getRed(), background.getGreen(), background.getBlue(), null)[2] > 0.5f;
    }
}
