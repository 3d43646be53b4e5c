package app.core;

/**
 * Stands in for the game's per-frame camera setup and reports, each frame, the camera and the world
 * as the client's wrappers read them. Scenario directives (through GameScenario.apply):
 * <pre>
 *   frames                  report the camera and the world each frame
 *   partialticks F          the partial tick of every frame (the game timer's; default 1)
 *   eyes H                  the player's eye height
 *   registry NAME...        the registry's next entry (ids count from 0) with its names
 *   show ID                 report the registry entry with this id each frame
 * </pre>
 */
public class WorldFrame {
    static int shownId = -1;
    static boolean report;

    public static boolean apply(String[] w) {
        switch (w[0]) {
            case "frames" -> report = true;
            case "partialticks" -> GameTimer.INSTANCE.partialTick = Float.parseFloat(w[1]);
            case "eyes" -> HostObject.set(GameWorld.current.player, "eyeHeight", Double.parseDouble(w[1]));
            case "registry" -> {
                java.util.List<Object> entries = HostObject.list(SyntheticAccess.get().registry, "entries");
                HostObject entry = new HostObject("registryEntry");
                entry.fields.put("id", entries.size());
                for (int i = 1; i < w.length; i++) HostObject.list(entry, "names").add(w[i]);
                entries.add(entry);
            }
            case "show" -> shownId = Integer.parseInt(w[1]);
            default -> {
                return false;
            }
        }
        return true;
    }

    /** The game places its camera at the player's eyes, between the last tick and this one. */
    public static void setupCamera() {
        float partial = GameTimer.INSTANCE.getPartialTick();
        HostObject player = GameWorld.current.player;
        HostObject camera = HostObject.child(SyntheticAccess.get().cameraState, "camera");
        camera.fields.put("x", lerp(player, "lastX", "x", partial));
        camera.fields.put("y", lerp(player, "lastY", "y", partial) + HostObject.num(player, "eyeHeight"));
        camera.fields.put("z", lerp(player, "lastZ", "z", partial));
        camera.fields.put("yaw", HostObject.num(player, "yaw"));
        camera.fields.put("pitch", HostObject.num(player, "pitch"));
        // The world's projection: 70 degrees high, the window's aspect, turned by the camera's pitch and yaw.
        double near = 0.05, top = near * Math.tan(Math.toRadians(35)), right = top * Window.current().getWidth() / Window.current().getHeight();
        org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_PROJECTION);
        org.lwjgl.opengl.GL11.glLoadIdentity();
        org.lwjgl.opengl.GL11.glFrustum(-right, right, -top, top, near, 256.0);
        org.lwjgl.opengl.GL11.glMatrixMode(org.lwjgl.opengl.GL11.GL_MODELVIEW);
        org.lwjgl.opengl.GL11.glLoadIdentity();
        org.lwjgl.opengl.GL11.glRotatef((float) HostObject.num(player, "pitch"), 1.0f, 0.0f, 0.0f);
        org.lwjgl.opengl.GL11.glRotatef((float) HostObject.num(player, "yaw") + 180.0f, 0.0f, 1.0f, 0.0f);
    }

    private static double lerp(HostObject o, String last, String now, float partial) {
        return HostObject.num(o, last) + (HostObject.num(o, now) - HostObject.num(o, last)) * partial;
    }

    /** After the client's frame: the camera and the world as its wrappers read them. */
    public static void report(int tick) {
        if (!report) return;
        CameraState camera = Game.getCamera();
        EntityWrapper viewer = Game.getCurrentPosition();
        int x = (int) Math.floor(viewer.getX()), y = (int) Math.floor(viewer.getY()) - 1, z = (int) Math.floor(viewer.getZ());
        StringBuilder out = new StringBuilder(String.format(
                "frame %d: camera at (%.2f, %.2f, %.2f) yaw %.1f pitch %.1f, render offsets (partial %.2f) x %.3f y %.3f z %.3f; block under feet (%d, %d, %d) %s",
                tick, camera.getX(), camera.getY(), camera.getZ(), camera.getYaw(), camera.getPitch(),
                GameTimer.INSTANCE.getPartialTick(), CameraState.getPartialX(), CameraState.getPartialY(), CameraState.getPartialZ(), x, y, z,
                Game.get().createOcclusion(x, y, z).isOccluding() ? "occluding" : "not occluding"));
        if (shownId >= 0) {
            RegistryEntry entry = RegistryEntry.fromId(shownId);
            out.append(entry.isNull() ? "; registry " + shownId + ": none"
                    : "; registry " + shownId + ": " + entry.getName(0) + " (index " + entry.getIndex() + ")");
        }
        System.out.println(out);
    }
}
