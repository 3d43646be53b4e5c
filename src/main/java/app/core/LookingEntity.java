package app.core;

/**
 * An EntityMotion that carries a rotation of its own (yaw and pitch) for a player controller to
 * take over. Idle means its motion updates are off; released, that a controller has let go of it.
 */
public abstract class LookingEntity extends EntityMotion {
    private float yaw, pitch;
    private boolean released;

    public float getYaw() { return yaw; }
    public void setYaw(float yaw) { this.yaw = yaw; }
    public float getPitch() { return pitch; }
    public void setPitch(float pitch) { this.pitch = pitch; }

    /** The player's own view yaw at the last syncWithPlayer, which the movement keys are relative to. */
    public float getBaseYaw() { return playerYaw; }

    public void setIdle(boolean idle) { setActive(!idle); }

    public void setReleased(boolean released) { this.released = released; }
}
