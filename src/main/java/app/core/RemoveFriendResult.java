package app.core;

/**
 * Answer to a request to remove a friend.
 */
public enum RemoveFriendResult {
    REMOVED, NOT_FRIENDS
}
