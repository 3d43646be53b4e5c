/*
 * Passes a pair when the world reports the level unpacked from the first value as lit.
 */
package app.core;

public class BlockFilter implements PairFilter
{
    @Override
    public boolean test(long first, long second)
    {
        short level = PositionCodec.unpackLevel(first);
        return ClientRoot.instance.getGame().getWorld().isLit(level);
    }
}
