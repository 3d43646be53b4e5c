package app.core;

/**
 * The client's session with its online service, as its connection stands.
 */
public class Session {
    public static final Session current = new Session();

    public ConnectionState getConnectionState() {
        NetworkService channel = Registry.getInstance().channel();
        if (!channel.isConnected()) {
            return ConnectionState.OFFLINE;
        }
        return channel.getUser() == null ? ConnectionState.CONNECTED : ConnectionState.LOGGED_IN;
    }

    /**
     * Logged in to the service.
     */
    public boolean isActive() {
        return getConnectionState() == ConnectionState.LOGGED_IN;
    }
}
