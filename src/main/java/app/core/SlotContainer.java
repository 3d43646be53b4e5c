/*
 * Buffer proxy over a slot handle that also remembers a locally selected Context2, which never
 * reaches the handle. getStack and getItem wrap the same slot handle in two different views.
 */
package app.core;

public class SlotContainer extends BufferProxy<SlotEntry> {
   /**
    * The slot the user selected in this container, or null.
    */
   private Context2 selected;

   public SlotContainer(Object handle) {
      super(handle);
   }

   public Context2 getSelected() {
      return selected;
   }

   public void select(Context2 slot) {
      this.selected = slot;
   }

   public StackView getStack() {
      // Each call builds a new StackView over the slot handle that getItem also uses.
      return new StackView(SlotOps.getSlotHandle(client.context().slotState, this.handle));
   }

   public ItemView getItem() {
      return new ItemView(SlotOps.getSlotHandle(client.context().slotState, this.handle));
   }
}
