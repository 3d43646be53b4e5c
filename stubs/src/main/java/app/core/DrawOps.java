/*
 * A batch is a HostObject whose fields record the calls: draw adds one to "draws", both drawRange
 * calls store {first, count} as "drawn", and drawState goes unread.
 */
package app.core;

/** Stand-in for the game's draw batches; a batch keeps its mode, range, flags and draw count. */
public class DrawOps {
    public static Object create(Object drawState, int first, int count, boolean flag) {
        HostObject b = new HostObject("batch");
        b.fields.put("first", first);
        b.fields.put("count", count);
        b.fields.put("flag", flag);
        return b;
    }
    public static void begin(Object drawState, Object h) { HostObject.set(h, "open", true); }
    public static void end(Object drawState, Object h) { HostObject.set(h, "open", false); }
    public static void setActive(Object drawState, Object h, boolean active) { HostObject.set(h, "active", active); }
    public static void draw(Object drawState, Object h) { HostObject.set(h, "draws", HostObject.num(h, "draws") + 1); }
    public static void setMode(Object drawState, Object h, int mode) { HostObject.set(h, "mode", mode); }
    public static void clear(Object drawState, Object h) { HostObject.set(h, "vertices", 0); }
    public static void setRange(Object drawState, Object h, int first, int count) {
        HostObject.set(h, "first", first);
        HostObject.set(h, "count", count);
    }
    public static void drawRangeBasic(Object drawState, Object h, int first, int count) { HostObject.set(h, "drawn", new int[] {first, count}); }
    public static void drawRangeChecked(Object drawState, Object h, int first, int count, boolean flag) { HostObject.set(h, "drawn", new int[] {first, count}); }
    public static int getVertexCount(Object drawState, Object h) { return (int) HostObject.num(h, "vertices"); }
}
