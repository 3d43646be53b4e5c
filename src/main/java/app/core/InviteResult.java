package app.core;

/**
 * Answer to a group invite of any user.
 */
public enum InviteResult {
    SENT, USER_NOT_FOUND, OFFLINE
}
