package app.core;

/**
 * Scores of distances in the world: 1 at distance 0, falling toward 0 the farther it is.
 */
public class ScoreTable {
    public double evaluate(double distance) {
        return 1.0 / (1.0 + Math.abs(distance));
    }
}
