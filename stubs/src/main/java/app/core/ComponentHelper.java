package app.core;

/** Stand-in for the game's ComponentHelper: the item stack an entity is made of (a thrown potion's potion; null for others). */
public class ComponentHelper {
    public static Object createComponent(Object access, Object h) { return HostObject.get(h, "stack"); }
}
