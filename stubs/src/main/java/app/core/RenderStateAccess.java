package app.core;

/** Stand-in for the game's render state calls; each sets one value of the render state. */
public class RenderStateAccess {
    public static void clearBuffers(Object renderState) { HostObject.set(renderState, "buffers", new int[0]); }
    public static int[] getBuffers(Object renderState) { return (int[]) HostObject.get(renderState, "buffers"); }
    public static void disableBlend(Object renderState) { HostObject.set(renderState, "blend", false); }
    public static void disableDepth(Object renderState) { HostObject.set(renderState, "depth", false); }
    public static void enableCull(Object renderState) { HostObject.set(renderState, "cull", true); }
    public static void setColor(Object renderState, float red, float green, float blue, float alpha) { HostObject.set(renderState, "color", new float[] {red, green, blue, alpha}); }
    public static void setAlpha(Object renderState, float alpha) { HostObject.set(renderState, "alpha", alpha); }
    public static void setStateValue(Object renderState, int flag, Object builder) { HostObject.map(renderState, "values").put(flag, builder); }
    public static void endBatch(Object renderState) { HostObject.set(renderState, "batches", HostObject.num(renderState, "batches") + 1); }
    public static void setLineWidth(Object renderState, float width) { HostObject.set(renderState, "lineWidth", width); }
    public static void setDepthFunc(Object renderState, int a, int b) { HostObject.set(renderState, "depthFunc", new int[] {a, b}); }
    public static void resetState(Object renderState) { ((HostObject) renderState).fields.keySet().retainAll(java.util.Set.of("kind", "poseStack")); }
    public static void setBlendFunc(Object renderState, int src, int dst) { HostObject.set(renderState, "blendFunc", new int[] {src, dst}); }
}
