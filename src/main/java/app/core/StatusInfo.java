package app.core;

/**
 * The user's status as the service sees it.
 */
public enum StatusInfo {
    ONLINE, INVISIBLE
}
