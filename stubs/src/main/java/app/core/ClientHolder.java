package app.core;

/**
 * Stand-in for the game's client object: what lies under the crosshair (a ray of 4.5 blocks from the
 * player's eyes along its look) and its use key, which counts and prints each use of the held item.
 */
public class ClientHolder {
    public static final ClientHolder INSTANCE = new ClientHolder();
    public static final ClientHolder client = INSTANCE;
    public int uses;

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
