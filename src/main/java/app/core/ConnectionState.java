package app.core;

/**
 * State of the client's connection to its online service.
 */
public enum ConnectionState {
    OFFLINE, CONNECTED, LOGGED_IN
}
