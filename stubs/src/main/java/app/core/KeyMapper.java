package app.core;

/**
 * Stand-in for the game's mapping of an OS key to its own key code: the game's key codes are the
 * keyboard's scan codes, 128 higher for the extended navigation keys (OS key codes 33 to 46: page
 * up/down, end, home, the arrows, insert, delete).
 */
public class KeyMapper {
    public static int mapKey(int code, int scanCode) {
        return code >= 33 && code <= 46 ? scanCode | 0x80 : scanCode;
    }
}
