package app.core;

/**
 * Stands in for the game's scaled resolution object: the screen's height (getSumA) and width
 * (getSumB) in GUI units.
 */
public class SampleStats {
    private final double width;
    private final double height;

    public SampleStats(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getSumA() {
        return height;
    }

    public double getSumB() {
        return width;
    }
}
