package app.core;

/**
 * Base of the entry points the game's hooks call (their static call() methods).
 */
public class BaseLauncher {
}
