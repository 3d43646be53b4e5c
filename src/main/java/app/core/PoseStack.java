/*
 * Wraps a matrix stack handle and sends transforms to one of two back ends, chosen on each call by
 * the handle's runtime type. If the handle is an instance of ChannelType.U2, a throwaway
 * PoseStackImpl around the same handle does the work; otherwise PoseAccess is called with the
 * matrices accessor. multiply, last and create always go through PoseAccess. translate and scale
 * narrow double arguments to float, while rotate narrows only on the PoseStackImpl path.
 */
package app.core;

public class PoseStack extends ProxyBase {

    public void translate(float x, float y, float z) {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).translate(x, y, z);
        } else {
            PoseAccess.translate(SyntheticAccess.get().matrices, handle, x, y, z);
        }
    }

    public void multiply(Rotation rot) { PoseAccess.multiply(SyntheticAccess.get().matrices, handle, rot.raw()); }
    public void mulPose(Matrix4Handle mat) {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).mulPose(mat);
        } else {
            PoseAccess.mulPose(SyntheticAccess.get().matrices, handle, mat.raw());
        }
    }

    public void push() {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).push();
        } else {
            PoseAccess.push(SyntheticAccess.get().matrices, handle);
        }
    }

    public MatrixEntry last() { return new MatrixEntry(PoseAccess.last(SyntheticAccess.get().matrices, handle)); }

    public void translate(double x, double y, double z) {
        // The cast keeps about seven significant digits: 1234567.89 becomes 1234567.875, the
        // nearest float, because floats near a million step by 0.125.
        this.translate((float) x, (float) y, (float) z);
    }

    public void pop() {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).pop();
        } else {
            PoseAccess.pop(SyntheticAccess.get().matrices, handle);
        }
    }

    public void identity() {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).identity();
        } else {
            PoseAccess.identity(SyntheticAccess.get().matrices, handle);
        }
    }

    public PoseStack(Object handle) { super(handle); }

    public void scale(double x, double y, double z) {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).scale((float) x, (float) y, (float) z);
        } else {
            PoseAccess.scale(SyntheticAccess.get().matrices, handle, (float) x, (float) y, (float) z);
        }
    }

    /**
     * Class.isInstance returns false for null, so a null handle takes the PoseAccess path.
     */
    private boolean has(Class<?> channel) { return channel.isInstance(handle); }

    public static PoseStack create() {
        return new PoseStack(PoseAccess.create(SyntheticAccess.get().matrices));
    }

    public void rotate(double x, double y, double z) {
        if (has(ChannelType.U2)) {
            new PoseStackImpl(handle).rotate((float) x, (float) y, (float) z);
        } else {
            // Unlike the PoseStackImpl branch, this passes x, y and z on as doubles without
            // narrowing.
            PoseAccess.rotate(SyntheticAccess.get().matrices, handle, x, y, z);
        }
    }
}
