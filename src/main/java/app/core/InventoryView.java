/*
 * Reads and sets the slots of an inventory object through the inventory accessor from
 * SyntheticAccess.instance(), wrapping single slots in Context2.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class InventoryView extends ProxyBase {

   public InventoryView(Object handle) {
      super(handle);
   }

   public int getSlotCount() {
      return SyntheticAccess.instance().inventoryAccess.getSlotCount(this.handle);
   }

   public Context2 createSlotView() {
      return new Context2(InventoryAccess.getSelectedSlot(SyntheticAccess.instance().inventoryAccess, this.handle));
   }

   public void setSlotCount(int count) {
      SyntheticAccess.instance().inventoryAccess.setSlotCount(this.handle, count);
   }

   public Object[] getSlotArrayCompat() {
      // From GameVersionEnum.MC_1_21_6 the array is built by calling getSlot with the kind of each
      // value in ItemTemplateRegistry, in the registry's iteration order. Older versions ask the
      // accessor for all slots at once: as a list from version 23, and as an array before that.
      if (GameVersionEnum.MC_1_21_6.isAtLeast()) {
         ArrayList slots = new ArrayList();
         Iterator iterator = ItemTemplateRegistry.instance().values().iterator();

         while (iterator.hasNext()) {
            Object entry = iterator.next();
            slots.add(this.getSlot((new ItemTemplate(entry)).getKind()));
         }

         return slots.toArray();
      } else {
         return GameVersion.current() >= 23 ? InventoryAccess.getAllSlotList(SyntheticAccess.instance().inventoryAccess, this.handle).toArray() : InventoryAccess.getAllSlotArray(SyntheticAccess.instance().inventoryAccess, this.handle);
      }
   }

   public Object[] getSlotArray() {
      // Uses the same list-or-array split at version 23 as the older branch of getSlotArrayCompat,
      // but through the accessor's own slot methods.
      return GameVersion.current() >= 23 ? SyntheticAccess.instance().inventoryAccess.getSlotList(this.handle).toArray() : SyntheticAccess.instance().inventoryAccess.getSlotArray(this.handle);
   }

   public Context2 getSlot(int index) {
      return new Context2(SyntheticAccess.instance().inventoryAccess.getSlot(this.handle, index));
   }
}
