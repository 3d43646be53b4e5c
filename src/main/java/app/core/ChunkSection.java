/*
 * isLoaded() asks the synthetic access target about the wrapped handle on every call.
 */
package app.core;

public class ChunkSection extends ProxyBase {
   public ChunkSection(Object handle) {
      super(handle);
   }

   public boolean isLoaded() {
      return SyntheticAccess.get().target.isLoaded(this.handle);
   }
}
