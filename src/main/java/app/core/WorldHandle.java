/*
 * Wraps the world object from the world accessor; from version 50, create refreshes WorldCache
 * before reading it.
 */
package app.core;

public class WorldHandle extends ProxyBase {

   public WorldHandle(Object handle) {
      super(handle);
   }
   public static WorldHandle create() {
      if (GameVersion.current() >= 50) {
         WorldCache.refresh();
      }
      return new WorldHandle(SyntheticAccess.instance().worldAccess.getWorld());
   }
}
