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
