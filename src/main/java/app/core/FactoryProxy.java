/*
 * Builds a HandleWrapper from integer coordinates through FactoryApi.
 */
package app.core;

public class FactoryProxy extends Handle {
   public FactoryProxy(Object handle) {
      super(handle);
   }

   public static HandleWrapper fromCoords(int x, int y) {
      // On MC_1_21_10 and later, x and y go into a BlockPos3 with z fixed at 0, and fromPos is
      // used. Older versions pass x and y straight to create.
      if (GameVersionEnum.MC_1_21_10.isAtLeast()) {
         BlockPos3 pos = BlockPos3.of(x, y, 0);
         return new HandleWrapper(FactoryApi.fromPos(SyntheticAccess.getRenderer().factoryApi, pos.raw()));
      } else {
         return new HandleWrapper(FactoryApi.create(SyntheticAccess.getRenderer().factoryApi, x, y));
      }
   }
}
