/*
 * Holds a fixed palette of AWT colors as instance fields and computes a foreground color from the
 * theme reported by ActiveHolder. getDerivedColor checks the Sync client state first, then reuses
 * a one-entry cache keyed by the theme color, calling ColorUtils.pickContrast only when that color
 * changes. A static tag string is shared by every instance and gets a default when the class
 * loads.
 */
package app.core;

import java.awt.Color;

// Color palette, plus a foreground color derived from the active theme.
public class ThemeColors {
    private static String tag;

    static {
        // The tag field has no initializer, so it is still null when this block runs at class load
        // and the default is always assigned here; setTag can replace it later.
        if (getTag() == null) {
            setTag("y2Vh4");
        }
    }

    public static String getTag() {
        return tag;
    }

    public static void setTag(String s) {
        tag = s;
    }

    // Derives a foreground color from the active theme color; the result is cached per theme color.
    public Color getDerivedColor() {
        // While the client is active this fixed dark gray wins and the cache is neither read nor
        // updated.
        if (Sync.instance.getClient().state.isActive()) return new Color(45, 45, 45);
        // A hit needs an equal theme color, not the same object; on a miss both cache fields are
        // replaced with the new pair.
        if (currentColor().equals(cachedThemeColor)) return cachedDerived;
        cachedThemeColor = currentColor();
        cachedDerived = ColorUtils.pickContrast(cachedThemeColor, 45, 240);
        return cachedDerived;
    }

    // Default colors for the core widgets.
    public final Color success = new Color(6, 161, 126);
    public final Color error = new Color(250, 50, 56);
    public final Color errorLight = new Color(255, 89, 94);

    public final Color primary = new Color(47, 122, 229);
    public final Color primaryLight = new Color(80, 141, 229);
    public final Color warning = new Color(236, 129, 44);
    /**
     * Same RGB as warning with alpha 0x33, which is 51 of 255, about 20% opacity.
     */
    public final Color warningMuted = new Color(0xEC, 0x81, 0x2C, 0x33);
    public final Color warningLight = new Color(255, 160, 84);

    public final Color mediumGray = new Color(122, 122, 122);
    public final Color lightGray = new Color(209, 209, 209);

    public final Color charcoal = new Color(54, 53, 54);
    public final Color successDark = new Color(5, 134, 105);

    // Greyscale progression from near-black to whites
    public final Color nearBlack = new Color(20, 20, 20);  // #141414
    public final Color ink = new Color(26, 25, 26);  // #1a191a
    public final Color ebony = new Color(37, 36, 38);  // #252426
    public final Color jet = new Color(31, 30, 31);  // #1f1e1f
    public final Color charcoalMuted = new Color(54, 53, 54, 128);  // charcoal @ 50%
    public final Color graphite = new Color(35, 34, 35);  // #232223
    public final Color slate = new Color(40, 39, 40);  // #282728
    public final Color ash = new Color(49, 48, 49);  // #313031
    public final Color carbon = new Color(54, 53, 54);  // #363536 (matches charcoal)
    /**
     * Same RGB as lightGray; teal below likewise equals successDark.
     */
    public final Color silver = new Color(209, 209, 209);  // #d1d1d1
    public final Color stone = new Color(163, 163, 163);  // #a3a3a3
    public final Color dimGray = new Color(89, 88, 89);  // #595859
    public final Color iron = new Color(45, 46, 47);
    public final Color steel = new Color(115, 113, 115);
    public final Color onyx = new Color(44, 43, 44, 255);

    /**
     * Alpha 0 makes this fully transparent whatever its RGB.
     */
    public final Color clear = new Color(0, 0, 0, 0);

    // White variations
    public final Color whiteFaint = new Color(255, 255, 255, 5);
    public final Color whiteSoft = new Color(255, 255, 255, 10);
    public final Color whiteMist = new Color(255, 255, 255, 15);
    public final Color peach = new Color(0xEC, 0xAA, 0x76);
    public final Color teal = new Color(5, 134, 105);

    /**
     * This starting pair means a white theme on the first call returns black without calling
     * pickContrast.
     */
    private Color cachedThemeColor = Color.WHITE;
    private Color cachedDerived = Color.BLACK;

    // Color of the active theme.
    public Color currentColor() {
        return ActiveHolder.theme.current();
    }
}
