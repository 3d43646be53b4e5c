package app.core;

/** Stand-in for the game's ComponentHelper: builds a component over an object. */
public class ComponentHelper {
    public static Object createComponent(Object a, Object h) { HostObject c = new HostObject("component"); c.fields.put("owner", h); return c; }
}
