/*
 * Keeps a decoder flag and GlState in step for one handle.
 */
package app.core;

public class VisibilityProxy extends Handle {
   public VisibilityProxy(Object handle) {
      super(handle);
   }

   public void setFlag(boolean flag) {
      // The current flag is read first, and the method returns if it already matches. GlState is
      // therefore called only on a real change: after the new flag is stored, true enables and
      // false disables the decoder's handle.
      boolean current = SyntheticAccess.getRenderer().decoder.getFlag(this.handle);

      try {
         if (flag == current) {
            return;
         }

         SyntheticAccess.getRenderer().decoder.setFlag(this.handle, flag);
         if (flag) {
            GlState.instance.enable(SyntheticAccess.getRenderer().decoder.getHandle(this.handle));
            return;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      GlState.instance.disable(SyntheticAccess.getRenderer().decoder.getHandle(this.handle));
   }

   /**
    * enable and disable are shorthand for setFlag(true) and setFlag(false).
    */
   public void enable() {
      this.setFlag(true);
   }

   public void disable() {
      this.setFlag(false);
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }
}
