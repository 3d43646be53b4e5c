package app.core;

/**
 * Stand-in for the game's key filter type: its key hook asks matches(code, status) of each key code
 * (code the OS key code, status its scan code); true when the key is taken as pressed.
 */
public interface Matcher {
    boolean matches(long code, long status);
}
