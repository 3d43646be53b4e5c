/*
 * Wraps a game block position; of() builds one from integer x, y and z through ObjectInfo.
 */
package app.core;

public class BlockPos3 extends ProxyBase {
   public BlockPos3(Object handle) {
      super(handle);
   }

   public static BlockPos3 of(int x, int y, int z) {
      return new BlockPos3(ObjectInfo.at(x, y, z).raw());
   }
}
