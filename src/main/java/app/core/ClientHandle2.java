package app.core;

/**
 * The client's root: the one object through which the rest reaches its services.
 */
public class ClientHandle2 {
    public static ClientHandle2 instance;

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

    public Core getServices() {
        return Core.getInstance();
    }

    public ClientContext getSession() {
        return session;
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
