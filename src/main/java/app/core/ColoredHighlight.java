package app.core;

import java.awt.Color;
import java.util.Set;

/**
 * A highlight drawn in one colour around the game objects of the given channels (classes);
 * subclasses may change its thickness and opacity.
 */
public class ColoredHighlight {
    private final Set<Class<?>> channels;
    private final Color color;

    public ColoredHighlight(Set<Class<?>> channels, Color color) {
        this.channels = channels;
        this.color = color;
    }

    public float getThickness() {
        return 1.0f;
    }

    public float getOpacity() {
        return 1.0f;
    }
}
