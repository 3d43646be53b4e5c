package app.core;

public class SlotContainer extends BufferProxy<SlotEntry> {
   public SlotContainer(Object handle) {
      super(handle);
   }

   /**
    * getStack and getItem wrap the same slot handle in different views.
    */
   public StackView getStack() {
      return new StackView(SlotOps.getSlotHandle(client.context().slotState, this.handle));
   }

   public ItemView getItem() {
      return new ItemView(SlotOps.getSlotHandle(client.context().slotState, this.handle));
   }
}
