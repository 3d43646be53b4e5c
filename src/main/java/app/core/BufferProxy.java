/*
 * Builder over a renderer buffer handle. Each method passes the current renderer's buffer table
 * and this handle to BufferApi, and getSummary wraps the result in a BufferSummary.
 */
package app.core;

import java.nio.FloatBuffer;
import java.util.List;

public class BufferProxy<T extends BufferElement> extends Builder<T> {
   public BufferProxy(Object handle) {
      super(handle);
   }

   public void setItems(List items) {
      BufferApi.setItems(SyntheticAccess.getRenderer().buffers, this.handle, items);
   }

   public BufferSummary getSummary() {
      return new BufferSummary(BufferApi.getSummary(SyntheticAccess.getRenderer().buffers, this.handle));
   }

   public FloatBuffer getBuffer() {
      return BufferApi.getBuffer(SyntheticAccess.getRenderer().buffers, this.handle);
   }

   /**
    * The list from BufferApi is cast unchecked to List<Object>, and its element types are not
    * checked.
    */
   public List<Object> getList() {
      return (List)BufferApi.getList(SyntheticAccess.getRenderer().buffers, this.handle);
   }
}
