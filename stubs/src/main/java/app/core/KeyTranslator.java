package app.core;

/**
 * Stand-in for the OS's translation of a key code: mode 2 gives the character the key types (the
 * letters and digits, whose key codes are their upper-case characters), 0 for a key that types none.
 */
public class KeyTranslator {
    public static int translateKey(int code, int mode) {
        return mode == 2 && (code >= 'A' && code <= 'Z' || code >= '0' && code <= '9') ? code : 0;
    }
}
