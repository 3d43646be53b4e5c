package app.core;

/**
 * The client's state kept in step with the game: its handlers and its documents (profiles).
 */
public class Sync {
    public static Sync instance;

    private final HandlerManager handlerManager = new HandlerManager();
    private final DocumentManager documentManager = new DocumentManager();
    private final SettingsStore settingsStore = new SettingsStore(SettingsStore.defaultPath());
    private volatile boolean stopped;

    public HandlerManager getHandlerManager() {
        return handlerManager;
    }

    public DocumentManager getDocumentManager() {
        return documentManager;
    }

    /**
     * The client's settings file.
     */
    public SettingsStore getSettingsStore() {
        return settingsStore;
    }

    /**
     * Writes the client's state (its handlers' settings) to the settings file.
     */
    public void update() {
        settingsStore.sync();
    }

    public Client getClient() {
        return Client.instance;
    }

    /**
     * The game's GUI renderer, whose font measures the client's text.
     */
    public GuiRenderer getRenderer() {
        return Game.getGuiRenderer();
    }

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        this.stopped = true;
    }
}
