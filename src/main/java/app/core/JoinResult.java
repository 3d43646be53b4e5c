package app.core;

/**
 * Answer to a group join request.
 */
public enum JoinResult {
    SUCCESSFULLY_ACCEPTED, SUCCESSFULLY_DENIED, NO_INVITE
}
