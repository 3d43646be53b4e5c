package app.core;

/** Stand-in for the game's optional reference: handle = a reference holding "value" or nothing. */
public class ObjectAccess {
    public static Object get(Object refs, Object h) { return HostObject.get(h, "value"); }
    public static boolean isPresent(Object refs, Object h) { return HostObject.get(h, "value") != null; }
}
