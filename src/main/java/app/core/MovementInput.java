package app.core;

public class MovementInput extends ProxyBase {
    public MovementInput(Object handle) {
        super(handle);
    }

    /** The player's movement input: forward (x) and sideways (z), as TrailRenderer turns them by the yaw. */
    public float getX() {
        return MovementAccess.input(handle, "forward");
    }

    public float getZ() {
        return MovementAccess.input(handle, "strafe");
    }
}
