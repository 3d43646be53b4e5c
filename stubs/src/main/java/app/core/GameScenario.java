package app.core;

/**
 * Stands in for the game's world as the scenario file describes it (placeholder: issue 3 fills it).
 * GameMain passes every directive it does not know to apply() and calls tick() on every tick.
 */
public class GameScenario {
    public static void tick() {
    }

    public static void apply(String[] words) {
    }
}
