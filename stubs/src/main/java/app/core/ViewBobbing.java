package app.core;

/**
 * Stand-in for the game's view bobbing: whether it is on, and the camera's bob and turn it adds.
 */
public class ViewBobbing {
    public static boolean enabled;
    public static float bob;
    public static float yaw;
    public static float pitch;

    public static boolean isEnabled() {
        return enabled;
    }

    public static float getBob() {
        return bob;
    }

    public static float getYaw() {
        return yaw;
    }

    public static float getPitch() {
        return pitch;
    }
}
