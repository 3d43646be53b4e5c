/*
 * Reads the size, flags, descriptor and inner stack of an item stack object through the item stack
 * accessor from SyntheticAccess.instance(), always passing getHandle().
 */
package app.core;

public class ItemStackHandle extends ProxyBase {

   private static WrappedException rethrow(WrappedException ex) {
      return ex;
   }

   public ItemStackHandle(Object handle) {
      super(handle);
   }

   public int getStackFlags() {
      return ItemStackAccess.getStackFlags(SyntheticAccess.instance().itemStackAccess, this.getHandle());
   }

   public Context2 getStackHandle() {
      // Wraps whatever getStack returns, null included; hasStack makes the same call and tests the
      // result for null.
      return new Context2(SyntheticAccess.instance().itemStackAccess.getStack(this.getHandle()));
   }

   public StackDescriptor getDescriptor() {
      return new StackDescriptor(ItemStackAccess.getDescriptor(SyntheticAccess.instance().itemStackAccess, this.getHandle()));
   }

   public int getStackSize() {
      return ItemStackAccess.getStackSize(SyntheticAccess.instance().itemStackAccess, this.getHandle());
   }

   public boolean hasStack() {
      return SyntheticAccess.instance().itemStackAccess.getStack(this.getHandle()) != null;
   }
}
