package app.core;

/**
 * The client's root: the one object through which the rest reaches its services.
 */
public class ClientRoot {
    public static ClientRoot instance;

    private volatile boolean shuttingDown;
    private final ClientContext session = new ClientContext();

    private final TypeRegistry registry = new TypeRegistry();
    private final ClientController controller = new ClientController();

    public ClientController getController() {
        return controller;
    }

    public TypeRegistry getRegistry() {
        return registry;
    }

    // Text providers are kept in the registry by their class; the names in these sets are
    // shown collapsed or hidden.
    private final LayoutService layoutService = new LayoutService();
    private final java.util.Set<String> collapsed = new java.util.HashSet<>();
    private final java.util.Set<String> hidden = new java.util.HashSet<>();

    public TypeRegistry getTextProviders() {
        return registry;
    }

    public LayoutService getLayoutService() {
        return layoutService;
    }

    public java.util.Set<String> getCollapsedRegistry() {
        return collapsed;
    }

    public java.util.Set<String> getHiddenRegistry() {
        return hidden;
    }

    public static void log(Throwable error) {
        error.printStackTrace();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    private final TrackerSettings settings = new TrackerSettings();

    public TrackerSettings getSettings() {
        return settings;
    }

    public Game getGame() {
        return Game.getInstance();
    }

    public WorldRenderer getRenderer() {
        return Game.getRenderer();
    }

    public Window getWindow() {
        return Game.getWindow();
    }

    public SoundPlayer getSoundPlayer() {
        return SoundPlayer.INSTANCE;
    }

    public GameTimer getTimer() {
        return GameTimer.INSTANCE;
    }

    public float getTimerSpeed() {
        return getTimer().speed;
    }

    public float getPartialTicks() {
        return getTimer().getPartialTick();
    }

    // The rotation controller that steers the player's view, if one does.
    private EntityMotion controlledEntity;

    public boolean hasControlledEntity() {
        return controlledEntity != null;
    }

    public EntityMotion getControlledEntity() {
        return controlledEntity;
    }

    /**
     * The yaw the player moves toward when facing baseYaw with these keys held: turned 180 going
     * backward, and 90 (45 while also going forward or backward) to the side; left lowers it.
     */
    public float getMovementYaw(float baseYaw, boolean forward, boolean backward, boolean left, boolean right) {
        float moveForward = (forward ? 1 : 0) - (backward ? 1 : 0);
        float moveStrafe = (left ? 1 : 0) - (right ? 1 : 0);
        float yaw = moveForward < 0 ? baseYaw + 180.0F : baseYaw;
        float side = moveForward == 0 ? 90.0F : moveForward > 0 ? 45.0F : -45.0F;
        return yaw - moveStrafe * side;
    }

    /**
     * The client's event bus, which takes what the client sends (EventTask's items).
     */
    public EventBus getEventBus() {
        return getServices().getEventBus();
    }

    public Core getServices() {
        return Core.getInstance();
    }

    public ClientContext getSession() {
        return session;
    }

    public WorldManager getWorld() {
        return session.getWorld();
    }

    public PlayerManager getPlayers() {
        return session.getPlayers();
    }

    public boolean isShuttingDown() {
        return shuttingDown;
    }

    public void shutdown() {
        this.shuttingDown = true;
    }
}
