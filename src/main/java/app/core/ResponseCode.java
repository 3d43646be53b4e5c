package app.core;

/**
 * Code of a status message reply.
 */
public enum ResponseCode {
    SUCCESS, NO_MESSAGE
}
