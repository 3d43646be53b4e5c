package app.core;

/** Stand-in for the game's RecipeAccess: the game's recipe lookups. */
public class RecipeAccess {
    public static Object createLookup(Object a) { return new HostObject("recipeLookup"); }
}
