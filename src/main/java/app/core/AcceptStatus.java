package app.core;

/**
 * Answer to a friend-accept request.
 */
public enum AcceptStatus {
    ACCEPTED, DENIED, NOT_FOUND
}
