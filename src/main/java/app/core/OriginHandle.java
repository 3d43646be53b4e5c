package app.core;

/**
 * Kind of a hit result: the block kind (origin), the entity kind (alternate) or the miss kind
 * (default).
 */
public class OriginHandle extends ProxyBase {
   public OriginHandle(Object handle) {
      super(handle);
   }

   public static OriginHandle getOrigin() {
      return new OriginHandle(OriginResolver.blockKind(Bridge.get().nodes));
   }

   public static OriginHandle getAlternate() {
      return new OriginHandle(OriginResolver.entityKind(Bridge.get().nodes));
   }

   public static OriginHandle getDefault() {
      return new OriginHandle(OriginResolver.missKind(Bridge.get().nodes));
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof OriginHandle && ((OriginHandle)other).handle == this.handle;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.handle);
   }
}
