package app.core;

/**
 * Stand-in for the game's running session: its state, paused or not (setting "game.paused"), and
 * its loaded chunks.
 */
public class GameSession {
    private final State state = new State();
    private final WorldHandler worldHandler = new WorldHandler();

    public WorldHandler getWorldHandler() {
        return worldHandler;
    }

    public State getState() {
        return state;
    }

    public static class State {
        public boolean paused = Boolean.getBoolean("game.paused");

        public boolean isPaused() {
            return paused;
        }
    }
}
