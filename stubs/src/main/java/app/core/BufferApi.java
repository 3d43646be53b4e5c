package app.core;

import java.nio.FloatBuffer;
import java.util.List;

/** Stand-in for the game's vertex buffer calls; handle = a buffer (HostObject). */
public class BufferApi {
    public static void setItems(Object api, Object h, List items) { HostObject.set(h, "items", items); }
    public static Object getSummary(Object api, Object h) { return HostObject.get(h, "summary"); }
    public static FloatBuffer getBuffer(Object api, Object h) { return (FloatBuffer) HostObject.get(h, "buffer"); }
    public static Object getList(Object api, Object h) { return HostObject.list(h, "items"); }
}
