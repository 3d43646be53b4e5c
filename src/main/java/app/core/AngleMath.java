package app.core;

import java.util.Random;

/**
 * Small numeric helpers: clamping, flooring to block coordinates, distances and random ranges.
 */
public class AngleMath {

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    /** The angle brought into -180 (exclusive) to 180 degrees. */
    public static float wrapDegrees(float degrees) {
        degrees %= 360.0F;
        if (degrees >= 180.0F) degrees -= 360.0F;
        if (degrees < -180.0F) degrees += 360.0F;
        return degrees;
    }

    public static int floor(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }

    /**
     * The distance between the points (x1, y1, z1) and (x2, y2, z2).
     */
    public static double distance(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public static float randomFloat(Random random, float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    /**
     * From min inclusive to max exclusive.
     */
    public static int randomInRange(Random random, int min, int max) {
        return min + random.nextInt(max - min);
    }
}
