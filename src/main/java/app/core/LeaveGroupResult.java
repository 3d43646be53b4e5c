package app.core;

/**
 * Answer to a request to leave the group.
 */
public enum LeaveGroupResult {
    SUCCESS, NOT_IN_GROUP
}
