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

    public Node2 getCurrentNode() {
        HostObject p = GameWorld.current.player;
        double yaw = Math.toRadians(HostObject.num(p, "yaw")), pitch = Math.toRadians(HostObject.num(p, "pitch"));
        double x = HostObject.num(p, "x"), y = HostObject.num(p, "y") + HostObject.num(p, "eyeHeight"), z = HostObject.num(p, "z");
        double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
        return new Node2(SyntheticAccess.get().scoreboard.raycast(GameWorld.current, Natives.point(x, y, z),
                Natives.point(x + dx * 4.5, y + dy * 4.5, z + dz * 4.5), false, null, false, p));
    }

    public void useItem() {
        uses++;
        System.out.println("game: use item (" + uses + ")");
    }
}
