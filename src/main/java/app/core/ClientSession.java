package app.core;

/**
 * What the client keeps for the running game session.
 */
public class ClientSession {
    public static ClientSession instance;

    private final EventRecorder eventRecorder = new EventRecorder();

    public EventRecorder getEventRecorder() {
        return eventRecorder;
    }

    private final ServiceSettings settings = new ServiceSettings();

    public ServiceSettings getSettings() {
        return settings;
    }
}
