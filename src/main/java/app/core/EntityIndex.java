/*
 * Finds a world's entities inside an axis-aligned box and hands each one to a callback, in the
 * order the bridge returns them.
 */
package app.core;

import java.util.function.Consumer;

/**
 * The entities of a world by where they are.
 */
public class EntityIndex extends ProxyBase {
   public EntityIndex(Object handle) {
      super(handle);
   }

   public void forEachInBox(AxisBox box, Consumer<Object> action) {
      for (Object entity : SyntheticAccess.get().target.entitiesInBox(this.handle, box.getMinX(), box.getMinY(), box.getMinZ(),
            box.getMaxX(), box.getMaxY(), box.getMaxZ())) {
         action.accept(entity);
      }
   }
}
