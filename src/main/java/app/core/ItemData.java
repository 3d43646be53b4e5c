package app.core;

/**
 * Answer to an invite sent straight to another user.
 */
public enum ItemData {
    DELIVERED, USER_NOT_FOUND, OFFLINE
}
