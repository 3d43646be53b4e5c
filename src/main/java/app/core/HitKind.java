package app.core;

/**
 * Kind of a hit result: the block kind (origin), the entity kind (alternate) or the miss kind
 * (default).
 */
public class HitKind extends ProxyBase {
   public HitKind(Object handle) {
      super(handle);
   }

   public static HitKind getOrigin() {
      return new HitKind(OriginResolver.blockKind(Bridge.get().nodes));
   }

   public static HitKind getAlternate() {
      return new HitKind(OriginResolver.entityKind(Bridge.get().nodes));
   }

   public static HitKind getDefault() {
      return new HitKind(OriginResolver.missKind(Bridge.get().nodes));
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof HitKind && ((HitKind)other).handle == this.handle;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.handle);
   }
}
