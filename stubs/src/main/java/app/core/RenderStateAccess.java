package app.core;

/** Stand-in for the game's render state calls; each sets one value of the render state. */
public class RenderStateAccess {
    public static void clearBuffers(Object r) { HostObject.set(r, "buffers", new int[0]); }
    public static int[] getBuffers(Object r) { return (int[]) HostObject.get(r, "buffers"); }
    public static void disableBlend(Object r) { HostObject.set(r, "blend", false); }
    public static void disableDepth(Object r) { HostObject.set(r, "depth", false); }
    public static void enableCull(Object r) { HostObject.set(r, "cull", true); }
    public static void setColor(Object r, float red, float green, float blue, float alpha) { HostObject.set(r, "color", new float[] {red, green, blue, alpha}); }
    public static void setAlpha(Object r, float alpha) { HostObject.set(r, "alpha", alpha); }
    public static void setStateValue(Object r, int flag, Object builder) { HostObject.map(r, "values").put(flag, builder); }
    public static void endBatch(Object r) { HostObject.set(r, "batches", HostObject.num(r, "batches") + 1); }
    public static void setLineWidth(Object r, float width) { HostObject.set(r, "lineWidth", width); }
    public static void setDepthFunc(Object r, int a, int b) { HostObject.set(r, "depthFunc", new int[] {a, b}); }
    public static void resetState(Object r) { ((HostObject) r).fields.keySet().retainAll(java.util.Set.of("kind", "poseStack")); }
    public static void setBlendFunc(Object r, int src, int dst) { HostObject.set(r, "blendFunc", new int[] {src, dst}); }
}
