package app.core;

/**
 * Stand-in for a living entity of the game (a game object with x, y, z) as the client reads it.
 */
public class LivingEntity extends ProxyBase {
    public LivingEntity(Object handle) {
        super(handle);
    }

    public double getPosX() {
        return HostObject.num(handle, "x");
    }

    public double getPosY() {
        return HostObject.num(handle, "y");
    }

    public double getPosZ() {
        return HostObject.num(handle, "z");
    }

    public int getBlockX() {
        return (int) Math.floor(getPosX());
    }

    public int getBlockY() {
        return (int) Math.floor(getPosY());
    }

    public int getBlockZ() {
        return (int) Math.floor(getPosZ());
    }
}
