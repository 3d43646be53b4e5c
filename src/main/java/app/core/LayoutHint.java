package app.core;

/**
 * How a layout treats one child: whether a new row starts after it (a forced break always, a soft
 * one only when the next child would not fit), and whether it sits against the right edge.
 */
public class LayoutHint {
    private final boolean breaksLine;
    private final boolean forced;
    private final boolean rightAligned;

    public LayoutHint(boolean breaksLine, boolean forced, boolean rightAligned) {
        this.breaksLine = breaksLine;
        this.forced = forced;
        this.rightAligned = rightAligned;
    }

    public boolean breaksLine() {
        return breaksLine;
    }

    public boolean isForced() {
        return forced;
    }

    public boolean isRightAligned() {
        return rightAligned;
    }
}
