package app.core;

import java.util.concurrent.Executor;

/**
 * The client itself: ready once started, it lets keys through to its handlers; until then it
 * takes them.
 */
public class Client {
    public static Client instance;
    /**
     * The widget that holds the keyboard focus, or null.
     */
    public static Widget2 focused;
    /**
     * Runs work on the game thread: the core's task queue, drained on every tick.
     */
    public static final Executor executor = Core.getInstance().getTaskQueue();

    private volatile boolean ready;
    private final ClientConfig config = new ClientConfig();

    public ClientConfig getConfig() {
        return config;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * A client that is not (yet) ready counts as disabled.
     */
    public boolean isDisabled() {
        return !ready;
    }

    /**
     * The game's interface, whose overlay is the screen it shows over the world.
     */
    public Game getInterface() {
        return Game.getInstance();
    }

    /**
     * Selects a widget: it takes the focus.
     */
    public static void select(ClickableWidget widget) {
        focused = widget;
        widget.setFocused(true);
    }

    public static void handleException(Exception e) {
        ClientHandle2.log(e);
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Keys that come while the client is still starting are taken and not passed to the game.
     */
    public boolean handleKey(KeyInput event) {
        return true;
    }
}
