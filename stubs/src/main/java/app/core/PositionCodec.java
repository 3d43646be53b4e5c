package app.core;

/**
 * Stand-in for the game's packed block positions: a long with x in its top 26 bits, z in the next
 * 26 and the level (y) in the low 12; unpackLevel gives the level.
 */
public class PositionCodec {
    public static short unpackLevel(long key) {
        return (short) (key << 52 >> 52);
    }
}
