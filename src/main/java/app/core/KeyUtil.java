package app.core;

/**
 * A binding key "primary:secondary" names two numbers (no ':' gives secondary 0).
 */
public class KeyUtil {
    public static int primaryOf(String key) {
        return Integer.parseInt(key.split(":", 2)[0]);
    }

    public static int secondaryOf(String key) {
        String[] parts = key.split(":", 2);
        return parts.length < 2 ? 0 : Integer.parseInt(parts[1]);
    }
}
