package app.core;

/**
 * Stand-in for the game's own pose stack class on versions with the U2 channel, over the same
 * game object as PoseAccess.
 */
public class PoseStackImpl {
    private final MatrixStack stack;

    public PoseStackImpl(Object handle) {
        this.stack = (MatrixStack) handle;
    }

    public void translate(float x, float y, float z) {
        stack.translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        stack.scale(x, y, z);
    }

    public void mulPose(Matrix4Handle matrix) {
        stack.multiply((Matrix) matrix.raw());
    }

    public void push() {
        stack.save();
    }

    public void pop() {
        stack.restore();
    }

    public void identity() {
        stack.loadIdentity();
    }

    public void rotate(float x, float y, float z) {
        PoseAccess.rotate(null, stack, x, y, z);
    }
}
