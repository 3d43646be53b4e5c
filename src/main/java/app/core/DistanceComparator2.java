package app.core;

import java.util.Comparator;

class DistanceComparator2 implements Comparator<RankedEntry>
{
    @Override
    public int compare(RankedEntry a, RankedEntry b)
    {
        ScoreTable mgr = ClientHandle2.instance.getWorld().getScoreTable();
        // b is compared to a, so the sort is by evaluated score, highest first.
        return Double.compare(mgr.evaluate(b.getBaseValue() + b.getOffset(Config.active.getFactor())), mgr.evaluate(a.getBaseValue() + a.getOffset(Config.active.getFactor())));
    }
}
