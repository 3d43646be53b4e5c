package app.core;

import java.awt.Color;

/**
 * WCAG 2 contrast of two RGB colours, and the colour splits that ColorUtils searches in: HSB, and
 * (lightness, hue, saturation) of HSL.
 */
public class WcagContrast {

    /**
     * (L1 + 0.05) / (L2 + 0.05) of the lighter over the darker relative luminance: 1 to 21.
     */
    public static double contrastRatio(int rgb1, int rgb2) {
        double l1 = luminance(rgb1);
        double l2 = luminance(rgb2);
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    private static double luminance(int rgb) {
        return 0.2126 * linear(rgb >> 16) + 0.7152 * linear(rgb >> 8) + 0.0722 * linear(rgb);
    }

    private static double linear(int channel) {
        double c = (channel & 0xFF) / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    public static void splitHsb(int rgb, float[] hsb) {
        Color.RGBtoHSB((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, hsb);
    }

    public static int joinHsb(float[] hsb) {
        return Color.HSBtoRGB(hsb[0], hsb[1], hsb[2]);
    }

    /**
     * Fills lightness, hue and saturation (HSL, each 0..1).
     */
    public static void splitComponents(int rgb, double[] out) {
        double r = ((rgb >> 16) & 0xFF) / 255.0;
        double g = ((rgb >> 8) & 0xFF) / 255.0;
        double b = (rgb & 0xFF) / 255.0;
        double max = Math.max(r, Math.max(g, b));
        double min = Math.min(r, Math.min(g, b));
        double lightness = (max + min) / 2;
        double hue = 0;
        double saturation = 0;
        double d = max - min;
        if (d != 0) {
            saturation = lightness > 0.5 ? d / (2 - max - min) : d / (max + min);
            if (max == r) {
                hue = (g - b) / d + (g < b ? 6 : 0);
            } else if (max == g) {
                hue = (b - r) / d + 2;
            } else {
                hue = (r - g) / d + 4;
            }
            hue /= 6;
        }
        out[0] = lightness;
        out[1] = hue;
        out[2] = saturation;
    }

    /**
     * The opaque RGB of lightness, hue and saturation.
     */
    public static int joinComponents(double lightness, double hue, double saturation) {
        return ColorUtils.hslToColor((float) hue, (float) saturation, (float) lightness).getRGB();
    }
}
