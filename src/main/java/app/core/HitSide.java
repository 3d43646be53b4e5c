package app.core;

/**
 * The side of a hit result; absent when nothing was hit.
 */
public class HitSide extends ProxyBase {
   public HitSide(Object handle) {
      super(handle);
   }

   public static HitSide fromIndex(int index) {
      return new HitSide(Bridge.get().nodes.sideOf(index));
   }

   public int getIndex() {
      return Bridge.get().nodes.sideIndex(this.handle);
   }
}
