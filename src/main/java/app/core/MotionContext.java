package app.core;

/** When simulated mouse movement may turn the player's view: not while a game screen is open. */
public class MotionContext {
    /** The view holds still: a screen takes the mouse. */
    public boolean isStuck() {
        return Game.get().getScreen() != null;
    }

    public boolean isAllowed() {
        return !isStuck();
    }
}
