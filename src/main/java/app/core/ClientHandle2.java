package app.core;

/**
 * The client's root: the one object through which the rest reaches its services.
 */
public class ClientHandle2 {
    public static ClientHandle2 instance;

    private volatile boolean shuttingDown;

    public static void log(Throwable error) {
        error.printStackTrace();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public Window getWindow() {
        return Game.getWindow();
    }

    public GameTimer getTimer() {
        return GameTimer.INSTANCE;
    }

    public Core getServices() {
        return Core.getInstance();
    }

    public boolean isShuttingDown() {
        return shuttingDown;
    }

    public void shutdown() {
        this.shuttingDown = true;
    }
}
