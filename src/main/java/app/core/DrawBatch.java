/*
 * Proxy over a draw batch in the context's drawState. Each method forwards to DrawOps with this
 * handle. create builds a new batch from two ints and a flag.
 */
package app.core;

public class DrawBatch extends ProxyBase {
   public void begin() {
      DrawOps.begin(client.context().drawState, this.handle);
   }

   public void setActive(boolean active) {
      DrawOps.setActive(client.context().drawState, this.handle, active);
   }

   public void end() {
      DrawOps.end(client.context().drawState, this.handle);
   }

   public void draw() {
      DrawOps.draw(client.context().drawState, this.handle);
   }

   public void setMode(int mode) {
      DrawOps.setMode(client.context().drawState, this.handle, mode);
   }

   public void clear() {
      DrawOps.clear(client.context().drawState, this.handle);
   }

   public void drawRange(int first, int count) {
      // From version 35, range drawing uses the checked call with a trailing false. Earlier
      // versions pass the same first and count to the basic call.
      if(GameVersion.getVersionNumber() >= 35) {
         DrawOps.drawRangeChecked(client.context().drawState, this.handle, first, count, false);
      } else {
         DrawOps.drawRangeBasic(client.context().drawState, this.handle, first, count);
      }

   }

   public void setRange(int first, int count) {
      DrawOps.setRange(client.context().drawState, this.handle, first, count);
   }

   public DrawBatch(Object handle) {
      super(handle);
   }

   public int getVertexCount() {
      return DrawOps.getVertexCount(client.context().drawState, this.handle);
   }

   public static DrawBatch create(int first, int second, boolean flag) {
      // From version 37 the caller's flag is ignored and true is always passed. Below 37, flag is
      // forwarded as given.
      return GameVersion.getVersionNumber() >= 37?new DrawBatch(DrawOps.create(client.context().drawState, first, second, true)):new DrawBatch(DrawOps.create(client.context().drawState, first, second, flag));
   }
}
