/*
 * Wraps an entry of the shared positions table: of looks one up by numeric id, and hash asks the
 * table for this handle's hash.
 */
package app.core;

public class LegacyPositionData extends ProxyBase {
   public LegacyPositionData(Object handle) {
      super(handle);
   }

   public static LegacyPositionData of(int id) {
      return new LegacyPositionData(PositionAccess.itemById(SyntheticAccess.get().positions, id));
   }

   public int hash() {
      return PositionAccess.hashOf(SyntheticAccess.get().positions, this.handle);
   }
}
