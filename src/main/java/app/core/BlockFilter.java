package app.core;

public class BlockFilter implements PairFilter
{
    @Override
    public boolean test(long l1, long l2)
    {
        // Only the level from the first key matters; the second key is ignored.
        short z = PositionCodec.unpackLevel(l1);
        return ClientHandle2.instance.getGame().getWorld().isLit(z);
    }
}
