/*
 * Reads a count, entries and a label from a stack descriptor object, switching between the
 * descriptor accessor and a Label view by GameVersion.current().
 */
package app.core;

public class StackDescriptor extends ProxyBase {

   private static WrappedException rethrow(WrappedException ex) {
      return ex;
   }

   public StackDescriptor(Object handle) {
      super(handle);
   }

   public int getCount() {
      return StackDescriptorAccess.getCount(SyntheticAccess.instance().stackDescriptorAccess, this.handle);
   }

   public Context2 getDescriptorAt(int index) {
      return new Context2(StackDescriptorAccess.getDescriptorAt(SyntheticAccess.instance().stackDescriptorAccess, this.handle, index));
   }

   public String getLabel() {
      // Above version 13 the text comes from a Label built on the same handle.
      return GameVersion.current() > 13 ? (new Label(this.handle)).getText() : StackDescriptorAccess.getLabel(SyntheticAccess.instance().stackDescriptorAccess, this.handle);
   }

   public boolean isEmpty() {
      // Three ranges apply: up to 13 the accessor answers, from 14 through 34 the Label's
      // visibility is returned, and from 35 on the result is always false.
      if (GameVersion.current() <= 13) {
         return StackDescriptorAccess.isEmpty(SyntheticAccess.instance().stackDescriptorAccess, this.handle);
      } else {
         return GameVersion.current() < 35 ? (new Label(this.handle)).isVisible() : false;
      }
   }
}
