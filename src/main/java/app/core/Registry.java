package app.core;

/**
 * Holds the client's connection to its online service.
 */
public class Registry {
    private static final Registry INSTANCE = new Registry();

    private final NetworkService channel = new NetworkService();

    public static Registry getInstance() {
        return INSTANCE;
    }

    public NetworkService channel() {
        return channel;
    }
}
