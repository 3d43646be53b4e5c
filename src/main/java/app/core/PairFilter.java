package app.core;

/** A test over two packed position keys. */
public interface PairFilter {
    boolean test(long first, long second);
}
