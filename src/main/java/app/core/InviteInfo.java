package app.core;

/**
 * Answer to a group invite of a friend.
 */
public enum InviteInfo {
    SENT, NOT_FRIENDS, OFFLINE
}
