package app.core;

/**
 * Stand-in for the game's client object: what lies under the crosshair (a ray of 4.5 blocks from the
 * player's eyes along its look), its use key, which counts and prints each use of the held item, and
 * its mouse sensitivity.
 */
public class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    public static final ClientHolder client = INSTANCE;
    public int uses;
    /** The mouse sensitivity option (0 to 1, the game's default 0.5), which the client reads as getGuiScale. */
    public float mouseSensitivity = 0.5F;

    public float getGuiScale() {
        return mouseSensitivity;
    }

    public HitResult getCurrentNode() {
        return RayTracer.rayTrace(new PlayerAttributes(GameWorld.current.player), 4.5, 1.0F, false, null);
    }

    public void useItem() {
        uses++;
        System.out.println("game: use item (" + uses + ")");
    }
}
