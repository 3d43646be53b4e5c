package app.core;

/**
 * A value that slides between 0 and max over a duration in seconds; snap() sends it to the other
 * end.
 */
public class Slider {
    private final double duration;
    private final int min;
    private final int max;
    private double from;
    private double to;
    private long startTime = System.nanoTime();

    public Slider(double duration, int min, int max) {
        this.duration = duration;
        this.min = min;
        this.max = max;
        this.from = min;
        this.to = min;
    }

    public double getValue() {
        double t = duration <= 0 ? 1 : Math.min(1, (System.nanoTime() - startTime) / 1e9 / duration);
        return from + (to - from) * t;
    }

    public int getMax() {
        return max;
    }

    public void reset() {
        from = min;
        to = min;
    }

    public void snap() {
        from = getValue();
        to = to == max ? min : max;
        startTime = System.nanoTime();
    }
}
