package app.core;

/** Stand-in for the game renderer's box calls; boxes = the renderer's box list (a HostObject). */
public class BoxApi {
    public static Object create(Object boxes) {
        HostObject box = new HostObject("box");
        HostObject.list(boxes, "boxes").add(box);
        return box;
    }
    public static void remove(Object boxes, Object box) { HostObject.list(boxes, "boxes").remove(box); }
    public static void setPosition(Object boxes, Object box, double x, double y, double z) { HostObject.set(box, "position", new double[] {x, y, z}); }
    public static void flush(Object boxes, Object box) { HostObject.set(box, "ready", true); }
    public static void setSlot(Object boxes, Object box, int slot) { HostObject.set(box, "slot", slot); }
    public static void setRect(Object boxes, Object box, double x, double y, double z, double w, double h) { HostObject.set(box, "rect", new double[] {x, y, z, w, h}); }
    public static Object getRegion(Object boxes, Object box) { return HostObject.child(box, "region"); }
}
