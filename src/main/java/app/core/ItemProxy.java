/*
 * Looks up items in the renderer's item store by key, using this handle's raw value. findItem
 * returns the store's Optional, and getItemView wraps the result in an ItemView.
 */
package app.core;

import java.util.Optional;

public class ItemProxy extends Handle {
   public ItemProxy(Object handle) {
      super(handle);
   }

   public Optional<Object> findItem(ItemKey key) {
      return SyntheticAccess.getRenderer().itemStore.find(this.raw(), key.raw());
   }

   public ItemView getItemView(ItemKey key) {
      return new ItemView(SyntheticAccess.getRenderer().itemStore.get(this.raw(), key.raw()));
   }
}
