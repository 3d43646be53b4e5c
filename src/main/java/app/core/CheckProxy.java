/*
 * Reports whether this handle can be used. On version 35 or above, its raw value must first be an
 * instance of ChannelType.nativeType. After that, TriangleUtil.contains must find it.
 */
package app.core;

public class CheckProxy extends Handle {
   public CheckProxy(Object handle) {
      super(handle);
   }

   public boolean canUse() {
      try {
         if (GameVersion.getVersion() >= 35 && !ChannelType.nativeType.isInstance(this.raw())) {
            return false;
         }
      } catch (CheckedError error) {
         throw unwrap(error);
      }

      return TriangleUtil.contains(SyntheticAccess.getRenderer().triangles, this.handle);
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }
}
