package app.core;

/**
 * Answer to an invite sent straight to another user.
 */
public enum DirectInviteResult {
    DELIVERED, USER_NOT_FOUND, OFFLINE
}
