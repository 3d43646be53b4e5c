package app.core;

public class PositionData extends ProxyBase {
   public PositionData(Object handle) {
      super(handle);
   }

   public static PositionData of(int id) {
      return new PositionData(PositionAccess.itemById(SyntheticAccess.get().positions, id));
   }

   public static int hashOf(PositionData data) {
      return PositionAccess.hashOf(SyntheticAccess.get().positions, data.raw());
   }
}
