/*
 * Static color helpers that convert HSL and HSB values to Color, pack clamped ARGB ints, measure
 * weighted brightness and pick or adjust colors for contrast. Both findContrast methods bisect one
 * component of the affected color through WcagContrast until its ratio against a fixed color
 * crosses a threshold. cachedHsb runs the HSB variant against dark gray (45, 45, 45) and memoizes
 * each result in a static map shared by all callers. The gray pickers read the theme from the
 * global client config.
 */
package app.core;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class ColorUtils {
    // Hue, saturation and lightness are expected in the range 0..1
    public static Color hslToColor(float hue, float saturation,
                                   float lightness) {
        // For example, hue 0, saturation 1 and lightness 0.5 give q 1 and p 0, so red is 1, green
        // 0 and blue at or near 0, which is (255, 0, 0).
        float red;
        float green;
        float blue;

        // Zero saturation is a gray, so hue is ignored.
        if (saturation == 0f) {
            red = lightness;
            green = lightness;
            blue = lightness;
        } else {
            float q = lightness < 0.5 ? lightness * (1f + saturation) : lightness + saturation - lightness * saturation;
            float p = 2f * lightness - q;

            // Red and blue sample a third of a turn ahead of and behind green.
            red = hueToRgb(p, q, hue + 0.33333334f);
            green = hueToRgb(p, q, hue);
            blue = hueToRgb(p, q, hue - 0.33333334f);
        }

        // With inputs in 0..1 each channel stays in 0..1, so scaling and rounding gives 0..255,
        // and the color is opaque.
        return new Color(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    }

    /**
     * Shifts each channel by the same amount rather than scaling it, clamps, truncates and keeps
     * alpha; (250, 10, 100) with factor 20 gives (255, 30, 120).
     */
    public static Color adjustBrightness(Color color, double factor) {
        double red = color.getRed() + factor;
        red = Math.max(0, Math.min(255, red));

        double green = color.getGreen() + factor;
        green = Math.max(0, Math.min(255, green));

        double blue = color.getBlue() + factor;
        blue = Math.max(0, Math.min(255, blue));

        return new Color((int) red, (int) green, (int) blue, color.getAlpha());
    }

    /**
     * Rises from p to q over the first sixth of the turn, holds q to one half, falls to p by two
     * thirds, then stays p; the wrap adds or removes a single turn.
     */
    private static float hueToRgb(float p, float q, float t) {
        if (t < 0f) {
            t += 1f;
        }
        if (t > 1f) {
            t -= 1f;
        }
        if (6f * t < 1f) {
            return p + (q - p) * 6f * t;
        }
        if (2f * t < 1f) {
            return q;
        }
        if (3f * t < 2f) {
            return p + (q - p) * 6f * (0.6666667f - t);
        }
        return p;
    }

    /**
     * The weights sum to 1, so black gives 0 and white 255; pure red gives sqrt(65025 * .241),
     * about 125, which isDark counts as dark.
     */
    public static int brightness(Color color) {
        return (int) Math.sqrt(
                color.getRed() * color.getRed() * .241 +
                        color.getGreen() * color.getGreen() * .691 +
                        color.getBlue() * color.getBlue() * .068);
    }

    /**
     * Alpha takes the top byte, so opaque colors are negative ints; argb(255, 0, 0, 255) is
     * 0xFFFF0000.
     */
    public static int argb(int r, int g, int b, int a) {
        return (0 | (AngleMath.clamp(a, 0, 255) << 24) | (AngleMath.clamp(r, 0, 255) << 16) | (AngleMath.clamp(g, 0, 255) << 8) | (AngleMath.clamp(b, 0, 255)));
    }

    public static int rgb(int r, int g, int b) {
        return argb(r, g, b, 255);
    }

    public static int toArgb(Color color) {
        return argb(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }

    /**
     * Keys compare by value; only cachedHsb reads or writes it.
     */
    private static final HashMap<List<Object>, Color> colorCache = new LinkedHashMap<>();

    public static Color hsb(float h, float s, float b) {
        return cachedHsb(h, s, b, 4);
    }

    public static Color cachedHsb(float h, float s, float b, int minContrast) {
        // Entries are keyed by the four inputs themselves, and nothing is ever removed, so every
        // distinct input adds an entry for good.
        List<Object> key = List.of(h, s, b, minContrast);

        // A hit returns the color stored after the contrast step, so the search runs once per key.
        Color cached = colorCache.get(key);
        if (cached != null) return cached;

        Color color = Color.getHSBColor(h, s, b);
        // Brightens the HSB color until its contrast against the fixed dark gray (45, 45, 45)
        // exceeds minContrast. With minimal set, only this color changes and the gray stays as
        // it is.
        color = new Color(
                ColorUtils.findContrastHsbBrightness(
                        color.getRGB(),
                        new Color(45, 45, 45).getRGB(),
                        true,
                        minContrast
                )
        );

        // new Color(int) drops alpha, so every cached color is opaque.
        colorCache.put(key, color);

        return color;
    }

    public static int grayWithAlpha(int val, int alpha) {
        return argb(val, val, val, alpha);
    }

    public static int gray(int val) {
        return argb(val, val, val, 255);
    }

    public static Color withAlpha(Color color, int alpha) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }

    /**
     * Each distinct hue becomes a new cache entry, since the result goes through hsb.
     */
    public static Color randomColor() {
        Random random = new Random();

        float h = AngleMath.randomFloat(random, 0, 1);
        float s = .9f;
        float b = .9f;

        return hsb(h, s, b);
    }

    /**
     * The cutoff is inclusive: brightness 130 counts as dark.
     */
    public static boolean isDark(Color color) {
        return brightness(color) <= 130;
    }

    /**
     * dark is passed as the level for bright inputs and light as the level for dark inputs, so a
     * bright color yields the dark gray.
     */
    public static Color pickContrast(Color in, int dark, int light) {
        return chooseContrastColor(in, dark, light, false);
    }

    public static Color themeColor() {
        return pickContrast(Client.instance.getConfig().theme.getBackground(), 45, 240);
    }

    /**
     * In both modes the affected argument is the color that changes and background stays fixed;
     * minimal only swaps their sides in contrastRatio.
     */
    public static int findContrastBrightness(int affected, int background, boolean minimal, double minContrast) {
        int untouchedRGB = minimal ? affected : background;
        int affectedRGB = minimal ? background : affected;

        if (WcagContrast.contrastRatio(untouchedRGB, affectedRGB) >= minContrast) {
            return affected;
        }

        double[] hslValues = new double[3];
        WcagContrast.splitComponents(
                minimal ? untouchedRGB : affectedRGB,
                hslValues
        );

        double min = 0;
        // Only component 0 moves, downward from its current value toward 0.
        double max = hslValues[0];

        double stableHue = hslValues[1];
        double stableSaturation = hslValues[2];

        // Binary search on the first component until the contrast requirement is just met
        for (int i = 0; i < 15 && max - min > 0.00001; i++) {
            double mid = (min + max) / 2.0;
            if (minimal) {
                untouchedRGB = WcagContrast.joinComponents(mid, stableHue, stableSaturation);
            } else {
                affectedRGB = WcagContrast.joinComponents(mid, stableHue, stableSaturation);
            }
            double contrastRatio = WcagContrast.contrastRatio(untouchedRGB, affectedRGB);

            // min tracks the highest probe that passed; 15 halvings shrink the range to 1/32768 of
            // its start.
            if (contrastRatio > minContrast) {
                min = mid;
            } else {
                max = mid;
            }
        }

        // If no probe passed, min is still 0.
        return WcagContrast.joinComponents(min, stableHue, stableSaturation);
    }

    /**
     * Mirrors findContrastBrightness but raises HSB brightness toward 1; brightness 0.4 gives a
     * first probe of 0.7.
     */
    public static int findContrastHsbBrightness(int affected, int background, boolean minimal, double minContrast) {
        int untouchedRGB = minimal ? affected : background;
        int affectedRGB = minimal ? background : affected;

        if (WcagContrast.contrastRatio(untouchedRGB, affectedRGB) >= minContrast) {
            return affected;
        }

        float[] hsbValues = new float[3];
        WcagContrast.splitHsb(
                minimal ? untouchedRGB : affectedRGB,
                hsbValues
        );

        float min = hsbValues[2];
        float max = 1f;

        // Binary search on the HSB brightness between its current value and full brightness
        for (int i = 0; i < 15 && max - min > 0.00001; i++) {
            float mid = (min + max) / 2f;
            hsbValues[2] = mid;
            if (minimal) {
                untouchedRGB = WcagContrast.joinHsb(hsbValues);
            } else {
                affectedRGB = WcagContrast.joinHsb(hsbValues);
            }
            double contrastRatio = WcagContrast.contrastRatio(untouchedRGB, affectedRGB);

            if (contrastRatio > minContrast) {
                max = mid;
            } else {
                min = mid;
            }
        }

        // The upper bound is the brightness known to pass (or full brightness); the last probe may
        // fall just short.
        hsbValues[2] = max;
        return WcagContrast.joinHsb(hsbValues);
    }

    public static Color chooseContrastColor(Color color, int targetBrightLevel, int targetDarkLevel, boolean light) {
        int brightness = brightness(color);

        // When light is false and the theme is light, every input with brightness above 0 counts
        // as bright; pure red at 125 then gets targetBrightLevel instead of targetDarkLevel.
        double maxBrightnessForText = !light && Client.instance.getConfig().theme.isLight() ? 0 : 130;

        if (brightness > maxBrightnessForText) {
            // The color counts as bright, use the level for bright colors
            return new Color(targetBrightLevel, targetBrightLevel, targetBrightLevel);
        } else {
            // The color counts as dark, use the level for dark colors
            return new Color(targetDarkLevel, targetDarkLevel, targetDarkLevel);
        }
    }
}
