package app.core;

/** Ids of the game's potion effects that the modules read. */
public final class PotionEffects {
    public static final int SPEED = 1;
    public static final int JUMP = 8;

    private PotionEffects() {
    }
}
