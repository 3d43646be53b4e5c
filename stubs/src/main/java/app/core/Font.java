package app.core;

/**
 * Stand-in for the game's font: a fixed 6-unit advance per character (one more with a shadow).
 */
public class Font {
    public int getWidth(String text, boolean shadow) {
        return text.length() * 6 + (shadow && !text.isEmpty() ? 1 : 0);
    }

    public int getStringWidth(String text) {
        return getWidth(text, false);
    }
}
