package app.core;

public class ValueMap extends ProxyBase {
    public ValueMap(Object handle) {
        super(handle);
    }

    public boolean isSet() {
        return SyntheticAccess.context().values.isSet(handle);
    }

    public boolean has(Class<?> type) {
        return supports(type);
    }

    /** Sends a packet over this connection to the game's server. */
    public void send(Object packet) {
        GameServer.send(handle, packet);
    }
}
