package app.core;

/**
 * Stand-in for the game's world renderer: its projection (70 degrees over the window) and the
 * camera turn it puts on the pose stack before drawing the world.
 */
public class WorldRenderer {
    public final BlockRenderer blockRenderer = new BlockRenderer();
    /** How many times the world's render has been rebuilt. */
    public int refreshes;

    public void refresh() {
        refreshes++;
    }

    public CameraState getViewport() {
        return Game.getCamera();
    }

    public Matrix4Handle createHandle(CameraState camera, float partialTick, boolean bobbing) {
        Window window = Window.current();
        return new Matrix4Handle(new Matrix().identity().perspective(70.0f, (float) window.getWidth() / Math.max(1, window.getHeight()), 0.05f, 1024.0f));
    }

    public void render(PoseStack stack, float partialTick) {
        CameraState camera = Game.getCamera();
        stack.rotate(camera.getPitch(), camera.getYaw() + 180.0f, 0.0);
    }

    public void renderOverlay(PoseStack stack, float partialTick) {
        System.out.println("overlay at partial tick " + partialTick);
    }
}
