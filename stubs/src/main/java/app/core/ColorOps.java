package app.core;

/** Stand-in for the game's colour call. */
public class ColorOps {
    public static void setColorHandle(Object colorState, Object h, Object attributes) { HostObject.set(h, "attributes", attributes); }
}
