package app.core;

import java.util.Comparator;

final class BoxDistanceComparator implements Comparator<AxisBox> {

    final PlayerAttributes metric;

    BoxDistanceComparator(PlayerAttributes metric) {
        this.metric = metric;
    }

    @Override
    public int compare(AxisBox v1, AxisBox v2) {
        // Orders boxes by distance from their column centre (for example x=3 becomes 3.5) at the
        // player's own Y, so height is ignored.
        return Double.compare(metric.distanceTo(v1.getMinX() + 0.5, metric.getY(), v1.getMinZ() + 0.5), metric.distanceTo(v2.getMinX() + 0.5, metric.getY(), v2.getMinZ() + 0.5));
    }
}
