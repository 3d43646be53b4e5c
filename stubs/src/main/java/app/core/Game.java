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

    /** The holder a new layout node resolves against: the local player. */
    public static FloatAttributeHolder getDefaultHolder() { return getPlayer(); }
    public static FloatAttributeHolder getPlayerState() { return getPlayer(); }

    public static Context getWorld() { return new Context(GameWorld.current); }

    /** The game's view of the world, which follows the player at each tick. */
    private static final HostObject VIEW = new HostObject("view");
    public static FloatAttributeHolder getCameraAttributes() { return new FloatAttributeHolder(VIEW); }

    /** The camera, and the entity it is placed at (the player). */
    public static CameraState getCamera() { return CameraState.current(); }
    public static EntityWrapper getCurrentPosition() { return new EntityWrapper(GameWorld.current.player); }

    /** The block state at a position; where no block is set, air. */
    public Occlusion createOcclusion(int x, int y, int z) {
        HostObject block = GameWorld.current.blockAt(x, y, z);
        return new Occlusion(block != null ? block : new HostObject("air"));
    }

    // The render side: the window of the current GL context, its GUI size (window / scale factor),
    // the GUI item renderer, the font, the render state and the item under the mouse.
    private static final GuiRenderer GUI_RENDERER = new GuiRenderer();
    private static final GameRenderState RENDER_STATE = new GameRenderState();
    private static final Font FONT = new Font();
    public static GameItemStack hoveredItem = new GameItemStack("Air");
    public static Window getWindow() { return Window.current(); }
    public static int getWindowHeight() { return Window.current().getHeight(); }
    public static int getScaledWidth() { return (int) (Window.current().getWidth() / Window.current().getScaleFactor()); }
    public static int getScaledHeight() { return (int) (Window.current().getHeight() / Window.current().getScaleFactor()); }
    public static int getScreenHeight() { return getScaledHeight(); }
    public static SampleStats getStats() { return new SampleStats(getScaledWidth(), getScaledHeight()); }
    public static GuiRenderer getGuiRenderer() { return GUI_RENDERER; }
    public static GameRenderState getRenderState() { return RENDER_STATE; }
    public static Font getFont() { return FONT; }
    public static GameItemStack getHoveredItem() { return hoveredItem; }
    private static final GameSession SESSION = new GameSession();
    private static final WorldRenderer RENDERER = new WorldRenderer();
    public static GameSession getSession() { return SESSION; }
    public static WorldRenderer getRenderer() { return RENDERER; }
    /** The world renderer, also reached as a field of the game object. */
    public final WorldRenderer renderer = RENDERER;

    /** The game's context object handed to the handle factories. */
    public Object getContext() { return GameWorld.current; }
    public static GameSettings getGameSettings() { return GameSettings.INSTANCE; }

    /** Whether the entity is invisible (its "invisible" flag). */
    public boolean getHidden(EntityWrapper entity) { return HostObject.flag(entity.raw(), "invisible"); }

    /** The player's position between the last tick (0) and this one (1). */
    public PointSnapshot getPosition(float partialTicks) {
        EntityWrapper p = getPlayer();
        return PointSnapshot.of(p.getLastX() + (p.getX() - p.getLastX()) * partialTicks,
                p.getLastY() + (p.getY() - p.getLastY()) * partialTicks, p.getLastZ() + (p.getZ() - p.getLastZ()) * partialTicks);
    }

    public AbilityHub getAbilityHub() { return new AbilityHub(); }

    /** The frame timer's partial tick; the keyboard state; the key filter the client hands the game's key hook. */
    public float getPartialTicks() { return GameTimer.INSTANCE.getPartialTick(); }
    public Input getInput() { return new Input(); }
    public Matcher keyFilter;
    /** A game member (its name is the game's) that VersionGate asks: 1 for a positive f, else 0. */
    public int evaluate(float f) { return f > 0 ? 1 : 0; }

    /** The screen the game shows over the world; null while none is open (the overlay is then an empty one). */
    public GameScreen screen;
    public GameScreen getScreen() { return screen; }
    public GameScreen getOverlay() { return screen != null ? screen : new GameScreen("none"); }

    /** Where the player's abilities object is kept; a rebuilt one replaces the old. */
    public static class AbilityHub {
        public void register(Abilities abilities) { HostObject.set(GameWorld.current.player, "abilities", abilities.raw()); }
    }
}
