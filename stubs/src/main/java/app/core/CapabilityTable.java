package app.core;

/**
 * Stand-in for the game's accessors of its cached GL capability switches: each switch (a game
 * object) holds its GL capability ("capability") and whether the game believes it on ("enabled").
 */
public class CapabilityTable {
    public boolean getFlag(Object capabilitySwitch) {
        return HostObject.flag(capabilitySwitch, "enabled");
    }

    public void setFlag(Object capabilitySwitch, boolean enabled) {
        HostObject.set(capabilitySwitch, "enabled", enabled);
    }

    public int getHandle(Object capabilitySwitch) {
        return (int) HostObject.num(capabilitySwitch, "capability");
    }
}
