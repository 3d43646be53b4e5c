package app.core;

/**
 * An entry ranked by its distance: a base distance plus an offset that a factor scales.
 */
class RankedEntry {
    private final double baseValue;
    private final double offset;

    RankedEntry(double baseValue, double offset) {
        this.baseValue = baseValue;
        this.offset = offset;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public double getOffset(double factor) {
        return offset * factor;
    }
}
