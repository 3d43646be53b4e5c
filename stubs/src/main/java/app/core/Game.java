package app.core;

/**
 * Stand-in for the running game: the loaded world (with the local player) and the client object
 * reached by get()/instance()/getInstance(). The world itself is GameWorld.current (the stubs
 * read it there, so that they do not depend on this class); the scenario file fills it.
 */
public class Game {
    private static final Game INSTANCE = new Game();


    public static Game get() { return INSTANCE; }
    public static Game instance() { return INSTANCE; }
    public static Game getInstance() { return INSTANCE; }

    public static FloatAttributeHolder getPlayer() { return new FloatAttributeHolder(GameWorld.current.player); }

    public static Context getWorld() { return new Context(GameWorld.current); }

    /** The game's context object handed to the handle factories. */
    public Object getContext() { return GameWorld.current; }

    public AbilityHub getAbilityHub() { return new AbilityHub(); }

    /** The screen the game shows over the world; null while none is open. */
    public Object screen;
    public Object getScreen() { return screen; }

    /** Where the player's abilities object is kept; a rebuilt one replaces the old. */
    public static class AbilityHub {
        public void register(Abilities abilities) { HostObject.set(GameWorld.current.player, "abilities", abilities.raw()); }
    }
}
