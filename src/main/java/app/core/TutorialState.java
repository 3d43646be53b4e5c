package app.core;

/**
 * Where the user stands in the client's tutorial.
 */
public enum TutorialState {
    WELCOME,
    COMPLETED_TUTORIAL,
    COMPLETED_ALL
}
