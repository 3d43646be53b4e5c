package app.core;

/**
 * Whether a class list names the classes to take or those to refuse.
 */
public enum FilterMode {
    WHITELIST,
    BLACKLIST
}
