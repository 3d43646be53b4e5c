/*
 * Computes a launch elevation from the projectile-range formula tan θ = (v² ± √(v⁴ − g(g·x² +
 * 2·y·v²)))/(g·x), where x is the horizontal distance and y the vertical distance. elevationAngle
 * takes the player as the origin and uses a speed the caller passes in. solveAim takes explicit
 * endpoints and uses the class constants. Both return the negated lower angle in degrees.
 */
package app.core;

public class Aiming {
    private static final double INITIAL_SPEED = 1.5;
    private static final double GRAVITY = 0.03;

    /**
     * Of the two roots, the smaller atan2 result is the flatter arc. When the square-root argument
     * is negative, Math.sqrt yields NaN, so the returned angle is NaN.
     */
    public static float elevationAngle(Vec3 playerPos, double projectileSpeed) {
        FloatAttributeHolder player = Game.getPlayer();
        double gravity = 0.05000000074505806;

        double dx = playerPos.getX() - player.getX();
        double dz = playerPos.getZ() - player.getZ();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

        player.isMoving();
        player.getEyeHeight();
        player.isOnGround();

        double projectileSpeed4 = Math.sqrt(projectileSpeed * projectileSpeed * projectileSpeed * projectileSpeed -
                gravity * (gravity * (horizontalDistance * horizontalDistance) +
                        2 * (playerPos.getY() - player.getY()) * (projectileSpeed * projectileSpeed)));

        double pitch1 = Math.atan2(projectileSpeed * projectileSpeed + projectileSpeed4, gravity * horizontalDistance);
        double pitch2 = Math.atan2(projectileSpeed * projectileSpeed - projectileSpeed4, gravity * horizontalDistance);

        double newPitch = Math.min(pitch1, pitch2);

        return (float) -Math.toDegrees(newPitch);
    }

    public static float solveAim(double fromX, double fromY, double fromZ, double toX, double toY, double toZ) {
        double dx = toX - fromX;
        double dz = toZ - fromZ;
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        double dy = toY - fromY;

        double k = GRAVITY;
        double v0 = INITIAL_SPEED; // Initial projectile speed (approximation)

        // Compute discriminant
        double v2 = v0 * v0;
        // With v0 1.5, k 0.03, a horizontal distance of 10 and dy 0: v2 is 2.25, the discriminant
        // is 5.0625 − 0.09 = 4.9725 and its root is about 2.2299. Then angle2 = atan(0.0201/0.3) ≈
        // 3.83°, so the method returns about −3.83.
        double discriminant = v2 * v2 - k * (k * (horizontalDistance * horizontalDistance) + 2 * dy * v2);

        if (discriminant < 0) {
            return Float.NaN; // No valid trajectory found
        }

        double sqrtDiscriminant = Math.sqrt(discriminant);

        // A zero horizontal distance makes these double divisions infinite or NaN rather than
        // throwing.
        double angle1 = Math.atan((v2 + sqrtDiscriminant) / (k * horizontalDistance));
        double angle2 = Math.atan((v2 - sqrtDiscriminant) / (k * horizontalDistance));

        double optimalAngle = angle2;

        float playerPitch = Game.getPlayer().getPitchDeg();

        double orientedAngle1 = Math.toDegrees(-angle1);
        double orientedAngle2 = Math.toDegrees(-angle2);

        return (float) Math.toDegrees(-optimalAngle);
    }
}
