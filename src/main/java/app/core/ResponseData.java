package app.core;

/**
 * Answer to a request to remove a friend.
 */
public enum ResponseData {
    REMOVED, NOT_FRIENDS
}
