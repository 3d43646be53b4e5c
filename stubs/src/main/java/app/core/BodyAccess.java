package app.core;

/**
 * Stand-in for the game's entity movement fields and its plain movement: each value is a field of
 * the entity object (position x/y/z, prevX.., lastX.., motionX.., yaw, pitch, the move inputs, ...).
 * move() shifts the position by the given amounts as GameScenario.tick() does; water is the entity's
 * "inLiquid" flag or a water block at the point.
 */
public class BodyAccess {
    public static double num(Object h, String name, double fallback) {
        Object v = HostObject.get(h, name);
        return v == null ? fallback : ((Number) v).doubleValue();
    }

    public static boolean flag(Object h, String name) { return HostObject.flag(h, name); }

    public static void set(Object h, String name, Object value) { HostObject.set(h, name, value); }

    public static Object abilities(Object h) { return HostObject.child(h, "abilities"); }

    public static void move(Object h, double dx, double dy, double dz) {
        set(h, "x", num(h, "x", 0) + dx);
        set(h, "y", num(h, "y", 0) + dy);
        set(h, "z", num(h, "z", 0) + dz);
    }

    /** Adds the inputs, scaled to speed and turned by the yaw, to the motion. */
    public static void moveRelative(Object h, float strafe, float forward, float speed) {
        float length = strafe * strafe + forward * forward;
        if (length < 1.0E-4F) return;
        length = (float) Math.max(1.0, Math.sqrt(length));
        strafe *= speed / length;
        forward *= speed / length;
        double yaw = Math.toRadians(num(h, "yaw", 0));
        set(h, "motionX", num(h, "motionX", 0) + strafe * Math.cos(yaw) - forward * Math.sin(yaw));
        set(h, "motionZ", num(h, "motionZ", 0) + forward * Math.cos(yaw) + strafe * Math.sin(yaw));
    }

    /** Whether the block at the entity's position shifted by the amounts is water or lava. */
    public static boolean liquidAt(Object h, double dx, double dy, double dz) {
        return Block.isLiquid(GameWorld.current.blockAt((int) Math.floor(num(h, "x", 0) + dx), (int) Math.floor(num(h, "y", 0) + dy), (int) Math.floor(num(h, "z", 0) + dz)));
    }

    public static Object field(Object h, String name) { return HostObject.get(h, name); }

    /** The client's world is a copy of the server's unless its "remote" field says otherwise. */
    public static boolean remote(Object world) { return HostObject.get(world, "remote") != Boolean.FALSE; }
}
