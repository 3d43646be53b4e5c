package app.core;

/**
 * Answer to a username request.
 */
public enum UsernameState {
    SUCCESSFUL, COOLDOWN, TAKEN, INVALID
}
