package app.core;

/**
 * The speed module's settings and state: the speed it keeps, the step of its cycle and the horizontal
 * distance it last moved the player (lastDistance).
 */
public class SpeedSettings extends Handler2 {
    public double speed;
    public int state;
    public double lastDistance;

    public SpeedSettings() {
        super("Speed");
    }

    /** The base speed a tick: the walking speed, raised by the speed effect. */
    public double getBaseSpeed() {
        double base = 0.2873;
        FloatAttributeHolder player = Game.getPlayer();
        if (player.hasEffect(PotionEffects.SPEED)) {
            base *= 1.0 + 0.2 * (player.getEffect(PotionEffects.SPEED).getAmplifier() + 1);
        }
        return base;
    }

    /**
     * Moves the player this tick at the given speed in the direction of its forward (getMax) and
     * strafe (getValue) input, turned by its yaw.
     */
    public void apply(UpdateEvent event, double speed, FloatAttributeHolder player) {
        double forward = player.getMax();
        double strafe = player.getValue();
        float yaw = player.getYawDeg();
        double x = 0.0;
        double z = 0.0;
        if (forward != 0.0 || strafe != 0.0) {
            if (forward != 0.0) {
                if (strafe > 0.0) {
                    yaw += forward > 0.0 ? -45 : 45;
                } else if (strafe < 0.0) {
                    yaw += forward > 0.0 ? 45 : -45;
                }
                strafe = 0.0;
                forward = forward > 0.0 ? 1.0 : -1.0;
            }
            double cos = Math.cos(Math.toRadians(yaw + 90.0F));
            double sin = Math.sin(Math.toRadians(yaw + 90.0F));
            x = forward * speed * cos + strafe * speed * sin;
            z = forward * speed * sin - strafe * speed * cos;
        }
        event.setX(x);
        event.setZ(z);
        player.setMotionX(x);
        player.setMotionZ(z);
        lastDistance = Math.sqrt(x * x + z * z);
    }
}
