/*
 * Reads a progress integer for this wrapper's handle through the progress accessor from
 * SyntheticAccess.instance().
 */
package app.core;

public class ProgressHandle extends EntityWrapper {

   public ProgressHandle(Object handle) {
      super(handle);
   }

   public int getProgress() {
      return SyntheticAccess.instance().progressAccess.getProgress(this.handle);
   }
}
