/*
 * Every read goes through SyntheticAccess or the client bridge at call time, so a wrapper reflects
 * the entity's current state and caches nothing. Derived values such as height, death and distance
 * are computed from those reads.
 */
package app.core;

/**
 * Wrapper of a game entity: its id, position (and the position of the last tick), motion,
 * rotation, state and health, read through the bridge.
 */
public class EntityWrapper extends ProxyBase {
    public EntityWrapper(Object handle) {
        super(handle);
    }

    public int getId() { return SyntheticAccess.get().entities.id(handle); }
    public Payload getPayload() { return new Payload(SyntheticAccess.get().entities.payload(handle)); }
    public double getX() { return SyntheticAccess.get().entities.x(handle); }
    public double getY() { return SyntheticAccess.get().entities.y(handle); }
    public double getZ() { return SyntheticAccess.get().entities.z(handle); }
    public double getLastX() { return SyntheticAccess.get().entities.lastX(handle); }
    public double getLastY() { return SyntheticAccess.get().entities.lastY(handle); }
    public double getLastZ() { return SyntheticAccess.get().entities.lastZ(handle); }
    /** Height of the eyes above the position. */
    public float getEyeHeight() { return SyntheticAccess.get().entities.eyeHeight(handle); }
    public double getMotionX() { return SyntheticAccess.get().entities.motionX(handle); }
    public double getMotionY() { return SyntheticAccess.get().entities.motionY(handle); }
    public double getMotionZ() { return SyntheticAccess.get().entities.motionZ(handle); }
    /**
     * Writes through to the entity; vertical motion is the only motion that can be set here.
     */
    public void setMotionY(double motionY) { SyntheticAccess.get().entities.setMotionY(handle, motionY); }
    public float getYawDeg() { return SyntheticAccess.get().entities.yaw(handle); }
    public float getPitchDeg() { return SyntheticAccess.get().entities.pitch(handle); }
    public boolean isOnGround() { return SyntheticAccess.get().entities.onGround(handle); }
    public boolean isInLiquid() { return SyntheticAccess.get().entities.inLiquid(handle); }
    public float getHealth() { return SyntheticAccess.get().entities.health(handle); }
    /**
     * Zero health counts as dead, and so does any negative value.
     */
    public boolean isDead() { return getHealth() <= 0; }
    public String getKind() { return SyntheticAccess.get().entities.kind(handle); }
    /**
     * The entity's inventory is wrapped as an item context.
     */
    public Context2 getContext() { return new Context2(SyntheticAccess.get().entities.inventory(handle)); }

    public AxisBox getBox() { return new AxisBox(BoxAccess.of(handle)); }
    /**
     * Height is the box's vertical extent; for example, minY 64.0 and maxY 65.8 give 1.8.
     */
    public float getHeight() { AxisBox box = getBox(); return (float) (box.getMaxY() - box.getMinY()); }

    /**
     * isPresent is checked first, so health is not read when it fails.
     */
    public boolean isAlive() { return isPresent() && !isDead(); }
    public int getAge() { return SyntheticAccess.get().entities.age(handle); }
    /**
     * Reads the other handle's coordinates through the client bridge directly instead of wrapping
     * it, then measures from this entity's position.
     */
    public double distanceTo(ProxyBase other) { return distanceTo(client.entities.x(other.raw()), client.entities.y(other.raw()), client.entities.z(other.raw())); }

    public double distanceTo(double x, double y, double z) {
        // Uses the current position, not the last tick's.
        return AngleMath.distance(getX(), getY(), getZ(), x, y, z);
    }
}
