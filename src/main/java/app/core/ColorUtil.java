package app.core;

import java.awt.Color;

/**
 * A user's colour: a full-saturation hue taken from the user's name, the same on every call.
 */
public class ColorUtil {
    public static Color getColor(CacheRecord user) {
        String name = user != null ? user.getName() : "";
        return Color.getHSBColor((name.hashCode() & 0xFFFF) / 65536.0f, 0.8f, 1.0f);
    }
}
