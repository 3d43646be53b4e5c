package app.core;

/**
 * Status of an action reply.
 */
public enum ActionStatus {
    SUCCESS, FAILED
}
