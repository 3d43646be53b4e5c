package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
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
    public static BaseWidget focused;
    /**
     * Runs work on the game thread: the core's task queue, drained on every tick.
     */
    public static final Executor executor = Core.getInstance().getTaskQueue();

    /**
     * Reads the client's settings into it again (ReloadTask).
     */
    public static final Loader loader = client -> {
        try {
            Sync.instance.getSettingsStore().load();
        } catch (IOException e) {
            handleException(e);
        }
    };

    private volatile boolean ready;
    private final ClientConfig config = new ClientConfig();
    /**
     * Active while the client's theme is light.
     */
    public final ConditionMatcher state = () -> config.theme.isLight();
    private final AnimatedBar progress = new AnimatedBar(100, 4);

    public interface Loader {
        void load(Client client);
    }

    /**
     * The client's shared service of that type (ServiceLocator's).
     */
    public static <T> T get(Class<T> type) {
        for (Field field : ServiceLocator.class.getFields()) {
            try {
                if (type.isInstance(field.get(null))) {
                    return type.cast(field.get(null));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no service " + type.getName());
    }

    public AnimatedBar getProgress() {
        return progress;
    }

    /**
     * Stops the client: no longer ready, and its pollers end.
     */
    public void stop() {
        ready = false;
        Sync.instance.stop();
    }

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
        ClientRoot.log(e);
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
