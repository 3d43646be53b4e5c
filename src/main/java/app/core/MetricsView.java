/*
 * Reads speed and count for the wrapped handle through MetricsHelper, using the metrics object of
 * SyntheticAccess.getInstance().
 */
package app.core;

public class MetricsView extends ItemId {
    public MetricsView(Object raw) {
        super(raw);
    }

    public float getSpeed() {
        return MetricsHelper.readSpeed(SyntheticAccess.getInstance().metrics, this.handle);
    }

    public int getCount() {
        return MetricsHelper.readCount(SyntheticAccess.getInstance().metrics, this.handle);
    }
}
