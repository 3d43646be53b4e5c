package app.core;

/**
 * Answer to a request to leave the group.
 */
public enum EmptyResult {
    SUCCESS, NOT_IN_GROUP
}
