package app.core;

/**
 * Stand-in for the game's accessors of its pose stack (on versions without the U2 channel): the
 * game's stack is a MatrixStack here; matrices is the bridge's table, unused by the stand-in.
 */
public class PoseAccess {
    public static Object create(Object matrices) {
        return new MatrixStack();
    }

    public static void translate(Object matrices, Object stack, float x, float y, float z) {
        ((MatrixStack) stack).translate(x, y, z);
    }

    public static void scale(Object matrices, Object stack, float x, float y, float z) {
        ((MatrixStack) stack).scale(x, y, z);
    }

    /** Turns the stack by a game quaternion (x, y, z, w). */
    public static void multiply(Object matrices, Object stack, Object quaternion) {
        double w = Math.max(-1.0, Math.min(1.0, HostObject.num(quaternion, "w")));
        double sinHalf = Math.sqrt(1.0 - w * w);
        if (sinHalf < 1e-6) {
            return;
        }
        ((MatrixStack) stack).rotate((float) Math.toDegrees(2.0 * Math.acos(w)), (float) (HostObject.num(quaternion, "x") / sinHalf),
            (float) (HostObject.num(quaternion, "y") / sinHalf), (float) (HostObject.num(quaternion, "z") / sinHalf));
    }

    public static void mulPose(Object matrices, Object stack, Object matrix) {
        ((MatrixStack) stack).multiply((Matrix) matrix);
    }

    public static void push(Object matrices, Object stack) {
        ((MatrixStack) stack).save();
    }

    public static void pop(Object matrices, Object stack) {
        ((MatrixStack) stack).restore();
    }

    public static void identity(Object matrices, Object stack) {
        ((MatrixStack) stack).loadIdentity();
    }

    public static Object last(Object matrices, Object stack) {
        return ((MatrixStack) stack).currentMatrix();
    }

    public static void store(Object matrices, Object matrix, Object pose) {
        ((Matrix) matrix).multiply((Matrix) pose);
    }

    public static Matrix toMatrix(Object matrices, Object matrix) {
        return (Matrix) matrix;
    }

    /** Turns by x degrees about X, then y about Y, then z about Z. */
    public static void rotate(Object matrices, Object stack, double x, double y, double z) {
        MatrixStack s = (MatrixStack) stack;
        s.rotate((float) x, 1.0f, 0.0f, 0.0f);
        s.rotate((float) y, 0.0f, 1.0f, 0.0f);
        s.rotate((float) z, 0.0f, 0.0f, 1.0f);
    }
}
