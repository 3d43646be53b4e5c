package app.core;

/**
 * Why the service closes the connection.
 */
public enum DisconnectReason {
    INVALID_LOGIN, OUTDATED, LOGGED_IN_ELSEWHERE, INVALID_PACKET
}
