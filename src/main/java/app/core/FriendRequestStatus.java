package app.core;

/**
 * Answer to a friend request by name.
 */
public enum FriendRequestStatus {
    SENT, USER_NOT_FOUND, ALREADY_FRIENDS, ALREADY_SENT, SELF, INVALID_NAME
}
