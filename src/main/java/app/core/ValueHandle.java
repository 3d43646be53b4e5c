package app.core;

public class ValueHandle extends ProxyBase {
    public ValueHandle(Object handle) {
        super(handle);
    }

    /** The player's movement input: sideways (x) and forward (z). */
    public float getX() {
        return MovementAccess.input(handle, "strafe");
    }

    public float getZ() {
        return MovementAccess.input(handle, "forward");
    }
}
