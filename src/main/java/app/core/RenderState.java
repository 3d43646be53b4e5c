/*
 * Static wrappers around the renderState accessor, doing their work through RenderStateAccess or
 * the accessor itself. Several calls return early under a game-version gate, so nothing reaches
 * the accessor. The gates differ: disabling blend stops when MC_1_21_4.isAtLeast() holds, alpha
 * when MC_1_21_11.isAtLeast() holds, and colour, culling, depth function, blend function and reset
 * when MC_1_21_6.isNewerThan() holds. Buffer clearing and reading, depth disable, line width,
 * state values, batch end and the builder have no gate.
 */
package app.core;

public class RenderState extends ProxyBase {

    public static void clearBuffers() { RenderStateAccess.clearBuffers(SyntheticAccess.get().renderState); }

    public static int[] getBuffers() {
        return RenderStateAccess.getBuffers(SyntheticAccess.get().renderState);
    }

    public static void applyParams(Matrix4Handle matrix, RenderParams params) {}

    public static void disableBlend() { if (GameVersionEnum.MC_1_21_4.isAtLeast()) return; RenderStateAccess.disableBlend(SyntheticAccess.get().renderState); }

    public static void setColor(float red, float green, float blue, float alpha) {
        if (GameVersionEnum.MC_1_21_6.isNewerThan()) {
            return;
        }
        RenderStateAccess.setColor(SyntheticAccess.get().renderState, red, green, blue, alpha);
    }

    public static void setAlpha(float v) { if (GameVersionEnum.MC_1_21_11.isAtLeast()) return; RenderStateAccess.setAlpha(SyntheticAccess.get().renderState, v); }

    /**
     * The builder comes back as a PoseStack, so its transforms follow that class's per-handle
     * choice of back end.
     */
    public static PoseStack getBuilder() {
        return new PoseStack(SyntheticAccess.get().renderState.getBuilder());
    }

    public static void disableDepth() { RenderStateAccess.disableDepth(SyntheticAccess.get().renderState); }

    public static void setStateValue(int flag, ActionArgs builder) {
        // Only the raw handle inside builder is passed on, along with the flag unchanged.
        RenderStateAccess.setStateValue(SyntheticAccess.get().renderState, flag, builder.raw());
    }

    public static void endBatch() { RenderStateAccess.endBatch(SyntheticAccess.get().renderState); }

    public RenderState(Object handle) { super(handle); }

    public static void enableCull() { if (GameVersionEnum.MC_1_21_6.isNewerThan()) return; RenderStateAccess.enableCull(SyntheticAccess.get().renderState); }

    public static void setLineWidth(float width) {
        RenderStateAccess.setLineWidth(SyntheticAccess.get().renderState, width);
    }

    public static void setDepthFunc(int a, int b) {
        if (GameVersionEnum.MC_1_21_6.isNewerThan()) {
            return;
        }
        RenderStateAccess.setDepthFunc(SyntheticAccess.get().renderState, a, b);
    }

    public static void resetState() {
        if (GameVersionEnum.MC_1_21_6.isNewerThan()) {
            return;
        }
        RenderStateAccess.resetState(SyntheticAccess.get().renderState);
    }

    public static void setBlendFunc(int src, int dst) {
        if (GameVersionEnum.MC_1_21_6.isNewerThan()) {
            return;
        }
        RenderStateAccess.setBlendFunc(SyntheticAccess.get().renderState, src, dst);
    }
}
