package app.core;

/**
 * Stand-in for the game's GPU texture target an item is drawn into, made from the item's
 * transform (a 2D builder on the newest versions, a pose stack before).
 */
public class GpuTexture {
    private final Object transform;

    private GpuTexture(Object transform) {
        this.transform = transform;
    }

    public static GpuTexture fromBuilder(VertexDataBuilder builder) {
        return new GpuTexture(builder);
    }

    public static GpuTexture fromPose(PoseStack stack) {
        return new GpuTexture(stack.raw());
    }

    @Override
    public String toString() {
        return "texture of " + transform;
    }
}
