package app.core;

/** Stand-in for the game's ComponentAccess: handle = an object with a "components" list (index 1 first) and an "enabled" flag. */
public class ComponentAccess {
    public static void setEnabled(Object access, Object h, boolean enabled) { HostObject.set(h, "enabled", enabled); }
    public static Object getComponents(Object access, Object h) { return HostObject.list(h, "components"); }
    public static java.util.Map getComponentMap(Object access, Object h) { return HostObject.map(h, "componentMap"); }
    public static boolean isComponentSet(Object access, Object h) { return !HostObject.list(h, "components").isEmpty(); }
    public static Object getComponent(Object access, Object h, int index) { java.util.List<Object> l = HostObject.list(h, "components"); return index >= 1 && index <= l.size() ? l.get(index - 1) : null; }
    public static Object getComponentFor(Object access, Object h, Object template) { return HostObject.map(h, "componentMap").get(template); }
}
