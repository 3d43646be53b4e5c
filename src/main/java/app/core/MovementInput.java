package app.core;

public class MovementInput extends ProxyBase {
    public MovementInput(Object handle) {
        super(handle);
    }

    /** The player's movement input: forward and sideways, as TrailRenderer turns them by the yaw. */
    public float getForward() {
        return MovementAccess.input(handle, "forward");
    }

    public float getStrafe() {
        return MovementAccess.input(handle, "strafe");
    }
}
