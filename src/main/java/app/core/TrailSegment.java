package app.core;

import java.awt.Color;

/**
 * One coloured segment of a unit's trail (channels 0 to 1); initialize() starts its life.
 */
public class TrailSegment {
    private final Color color;
    private long startTime = -1;

    public TrailSegment(double red, double green, double blue) {
        this(red, green, blue, 1.0);
    }

    public TrailSegment(double red, double green, double blue, double alpha) {
        this.color = new Color((float) red, (float) green, (float) blue, (float) alpha);
    }

    public void initialize() {
        this.startTime = System.currentTimeMillis();
    }
}
