package app.core;

import org.lwjgl.opengl.GL11;

/**
 * A rotation (yaw and pitch in degrees) read from a player's state and turned onto the current GL
 * matrix by apply(): pitch about x, then yaw about y, while the rotation is enabled.
 */
public abstract class RotationBase {
    protected float yaw;
    protected float pitch;
    private final boolean enabled;

    protected RotationBase(boolean enabled) {
        this.enabled = enabled;
    }

    public void readFrom(FloatAttributeHolder state) {
        this.yaw = state.getYawDeg();
        this.pitch = state.getPitchDeg();
    }

    public void apply() {
        if (enabled) {
            GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
        }
    }
}
