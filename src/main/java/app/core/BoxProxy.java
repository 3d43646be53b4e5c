/*
 * Wraps a renderer box handle. create asks BoxApi for a new handle, and the other methods pass
 * that handle, with the current renderer's box table, to BoxApi or to the table itself. The
 * renderer is looked up again on every call. flush does nothing on MC_1_21_0 and later, and
 * getRegion wraps the returned buffer in an IntBufferAccessor.
 */
package app.core;

public class BoxProxy extends Handle {
   public BoxProxy(Object handle) {
      super(handle);
   }

   public void setPosition(double x, double y, double z) {
      BoxApi.setPosition(SyntheticAccess.getRenderer().boxes, this.handle, x, y, z);
   }

   public void flush() {
      try {
         // Returns early on MC_1_21_0 or later, so BoxApi.flush runs only on older versions.
         if (GameVersionEnum.MC_1_21_0.isAtLeast()) {
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      BoxApi.flush(SyntheticAccess.getRenderer().boxes, this.handle);
   }

   public static BoxProxy create() {
      return new BoxProxy(BoxApi.create(SyntheticAccess.getRenderer().boxes));
   }

   public void remove() {
      BoxApi.remove(SyntheticAccess.getRenderer().boxes, this.handle);
   }

   public void setSlot(int slot) {
      BoxApi.setSlot(SyntheticAccess.getRenderer().boxes, this.handle, slot);
   }

   public void setRect(double x, double y, double z, double width, double height) {
      BoxApi.setRect(SyntheticAccess.getRenderer().boxes, this.handle, x, y, z, width, height);
   }

   /**
    * isReady and setBounds call the box table directly instead of going through BoxApi.
    */
   public boolean isReady() {
      return SyntheticAccess.getRenderer().boxes.isReady(this.handle);
   }

   public IntBufferAccessor getRegion() {
      return new IntBufferAccessor(BoxApi.getRegion(SyntheticAccess.getRenderer().boxes, this.handle));
   }

   public void setBounds(int left, int top, int right, int bottom) {
      SyntheticAccess.getRenderer().boxes.setBounds(this.handle, left, top, right, bottom);
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }
}
