package app.core;

/** Stand-in for the game's RecipeAccess: the game's recipe lookups. */
public class RecipeAccess {
    public static Object createLookup(Object access) { return new HostObject("recipeLookup"); }
}
