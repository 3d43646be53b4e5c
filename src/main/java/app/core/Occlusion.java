/*
 * Wraps a block state handle and asks the SyntheticAccess target accessor whether it occludes.
 */
package app.core;

/**
 * Block state wrapper.
 */
public class Occlusion extends ProxyBase {
   public Occlusion(Object handle) {
      super(handle);
   }

   public boolean isOccluding() {
      return SyntheticAccess.get().target.isOccluding(this.handle);
   }
}
