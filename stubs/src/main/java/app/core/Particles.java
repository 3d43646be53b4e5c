package app.core;

/**
 * Stand-in for the game's packet that tells the game's server where the player stands: a game
 * object holding x, y (and, on old versions, the height of the feet as minY), z and onGround.
 */
public class Particles {
    public static Object create(double x, double y, double z, boolean onGround) {
        return createWithHeight(x, y, y, z, onGround);
    }

    public static Object createWithHeight(double x, double minY, double y, double z, boolean onGround) {
        HostObject packet = new HostObject("position");
        packet.fields.put("x", x);
        packet.fields.put("minY", minY);
        packet.fields.put("y", y);
        packet.fields.put("z", z);
        packet.fields.put("onGround", onGround);
        return packet;
    }
}
