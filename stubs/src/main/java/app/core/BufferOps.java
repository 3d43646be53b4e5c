package app.core;

import java.nio.IntBuffer;

/** Stand-in for the game's GL buffer object; handle = a buffer holding an IntBuffer ("ints"). */
public class BufferOps {
    public static int readIndexed(Object glBuffers, Object h, int index) { return ((IntBuffer) HostObject.get(h, "ints")).get(index); }
    public static void writeFlag(Object glBuffers, Object h, boolean value) { HostObject.set(h, "flag", value); }
    public static Object getByteBufferHandle(Object glBuffers, Object h) { return HostObject.get(h, "bytes"); }
    public static Object getIntBufferHandle(Object glBuffers, Object h) { return HostObject.get(h, "ints"); }
}
