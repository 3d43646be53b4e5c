package app.core;

/**
 * Kind of a hit result: the block kind, the entity kind or the miss kind.
 */
public class HitKind extends ProxyBase {
   public HitKind(Object handle) {
      super(handle);
   }

   public static HitKind getBlockKind() {
      return new HitKind(OriginResolver.blockKind(Bridge.get().nodes));
   }

   public static HitKind getEntityKind() {
      return new HitKind(OriginResolver.entityKind(Bridge.get().nodes));
   }

   public static HitKind getMissKind() {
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
