/*
 * Proxy over a GL buffer handle in glBuffers. It reads single elements and exposes the contents as
 * an IntBuffer, depending on game version.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class IntBufferAccessor extends ProxyBase {
   public int readElement(int index) {
      // From version 35, indexed reads are reported as unsupported and return -1.
      if(GameVersion.getVersionNumber() >= 35) {
         ClientRoot.unsupported();
         return -1;
      }
      return BufferOps.readIndexed(client.context().glBuffers, this.handle, index);
   }

   public void setValue(boolean value) {
      BufferOps.writeFlag(client.context().glBuffers, this.handle, value);
   }

   public IntBuffer asIntBuffer() {
      // From 1.21.0 the method reports unsupported and returns null. Versions 35 and up view the
      // backing ByteBuffer as ints in that buffer's byte order. Earlier versions cast the handle
      // directly to an IntBuffer.
      if(GameVersionEnum.MC_1_21_0.isAtLeast()) {
         ClientRoot.unsupported();
         return null;
      } else if(GameVersion.getVersionNumber() >= 35) {
         ByteBuffer buffer = (ByteBuffer)BufferOps.getByteBufferHandle(client.context().glBuffers, this.handle);
         return buffer.asIntBuffer();
      } else {
         return (IntBuffer)BufferOps.getIntBufferHandle(client.context().glBuffers, this.handle);
      }
   }

   public IntBufferAccessor(Object handle) {
      super(handle);
   }
}
