package app.core;

/** Stand-in for the game's toggled overlays. */
public class ToggleApi {
    public static void show(Object toggles, Object h) { HostObject.set(h, "shown", true); }
    public static void hide(Object toggles, Object h) { HostObject.set(h, "shown", false); }
    public static void setOpacity(Object toggles, Object h, float opacity) { HostObject.set(h, "opacity", opacity); }
}
