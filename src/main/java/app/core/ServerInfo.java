package app.core;

/**
 * Answer to the handshake: whether the service speaks the client's protocol version.
 */
public enum ServerInfo {
    SUCCESS, OUTDATED_CLIENT, OUTDATED_SERVER
}
