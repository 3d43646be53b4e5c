package app.core;

/**
 * Base of integer block positions; BlockPos keeps its coordinates in its own fields.
 */
public abstract class Vec3i extends ProxyBase {
   public Vec3i(Object handle) {
      super(handle);
   }

   public abstract int getX();

   public abstract int getY();

   public abstract int getZ();
}
