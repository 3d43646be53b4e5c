/*
 * Reads items from a slot list object through the slot list accessor, wrapping each raw item in an
 * ItemStackHandle.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SlotListHandle extends ProxyBase {

   public SlotListHandle(Object handle) {
      super(handle);
   }

   public int getItemCount() {
      return SyntheticAccess.instance().slotListAccess.getItemCount(this.handle);
   }

   public Context2 getSlotHandle() {
      return new Context2(SlotListAccess.getSlotHandle(SyntheticAccess.instance().slotListAccess, this.handle));
   }

   public ItemStackHandle getItemAt(int index) {
      return new ItemStackHandle(SlotListAccess.getItemAt(SyntheticAccess.instance().slotListAccess, this.handle, index));
   }

   public List<ItemStackHandle> getItemList() {
      // Builds a new list of wrappers in source order, so changing the returned list leaves the
      // accessor's list untouched.
      List rawItems = SyntheticAccess.instance().slotListAccess.getItemList(this.handle);
      ArrayList items = new ArrayList();
      Iterator iterator = rawItems.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         items.add(new ItemStackHandle(item));
      }

      return items;
   }
}
