package app.core;

/**
 * Stand-in for the game's sound player: reports each sound it is asked to play.
 */
public class SoundPlayer {
    public static final SoundPlayer INSTANCE = new SoundPlayer();

    public void play(Sounds sound) {
        System.out.println("sound " + sound.name);
    }
}
