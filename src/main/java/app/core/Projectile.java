package app.core;

/**
 * A projectile in flight (fired by ProjectileHit): the entity, its place relative to the camera
 * this frame, and the entity it is aimed at, if any.
 */
public class Projectile extends Event {
    private static final UsageTracker listeners = new UsageTracker();
    private final Object source;
    private final double dx;
    private final double dy;
    private final double dz;
    private final Object target;

    public Projectile(Object source, double dx, double dy, double dz, Object target) {
        this.source = source;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.target = target;
    }

    public static UsageTracker getEventListeners() {
        return listeners;
    }

    @Override
    public UsageTracker getListeners() {
        return listeners;
    }
}
