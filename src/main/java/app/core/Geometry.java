package app.core;

/**
 * Distances between points, the turn a viewer's look needs toward a point, and the game's damage
 * reductions.
 */
public class Geometry {
    /** Damage after armour: each armour point takes 4 % off (the game's rule before 1.9). */
    public static float applyArmor(PlayerAttributes attributes, float damage) {
        return damage * (25 - SyntheticAccess.get().entities.armor(attributes.raw())) / 25.0F;
    }

    /** Damage after protection enchantments: 4 % off per point, at most 20 points. */
    public static float applyProtection(PlayerAttributes attributes, float damage) {
        return damage * (25 - Math.min(20, SyntheticAccess.get().entities.protection(attributes.raw()))) / 25.0F;
    }

    /** An entity is fixed when it stands where it stood last tick. */
    public static boolean isFixed(AttributeHandle h) {
        return h.getX() == h.getLastX() && h.getY() == h.getLastY() && h.getZ() == h.getLastZ();
    }

    // The turn a viewer's look needs toward a point, seen from its eyes, in degrees: pitchOffset is the
    // pitch still to go (positive: down, which isBelowLook tells), yawOffset the yaw still to go either
    // way (isToLeft: to the left, the lower yaw).
    public static double pitchOffset(EntityWrapper viewer, double x, double y, double z) {
        double dx = x - viewer.getX(), dy = y - (viewer.getY() + viewer.getEyeHeight()), dz = z - viewer.getZ();
        return -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))) - viewer.getPitchDeg();
    }

    public static boolean isBelowLook(EntityWrapper viewer, double x, double y, double z) {
        return pitchOffset(viewer, x, y, z) > 0;
    }

    private static float yawTo(EntityWrapper viewer, double x, double z) {
        return AngleMath.wrapDegrees((float) Math.toDegrees(Math.atan2(viewer.getX() - x, z - viewer.getZ())) - viewer.getYawDeg());
    }

    public static double yawOffset(EntityWrapper viewer, double x, double z) {
        return Math.abs(yawTo(viewer, x, z));
    }

    public static boolean isToLeft(EntityWrapper viewer, double x, double z) {
        return yawTo(viewer, x, z) < 0;
    }

    public static double distance2D(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    public static double distance3D(double x1, double y1, double z1, double x2, double y2, double z2) {
        return AngleMath.distance(x1, y1, z1, x2, y2, z2);
    }
}
