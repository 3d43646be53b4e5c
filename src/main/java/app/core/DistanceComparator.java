/*
 * Orders ranked entries by descending score: each entry's base value plus its offset for the
 * active factor is evaluated through the world's score table.
 */
package app.core;

import java.util.Comparator;

class DistanceComparator implements Comparator<RankedEntry>
{
    @Override
    public int compare(RankedEntry a, RankedEntry b)
    {
        ScoreTable scores = ClientRoot.instance.getWorld().getScoreTable();
        return Double.compare(scores.evaluate(b.getBaseValue() + b.getOffset(Config.active.getFactor())), scores.evaluate(a.getBaseValue() + a.getOffset(Config.active.getFactor())));
    }
}
