/*
 * Typed option handle, passed as the option argument to EntryListProxy.create.
 */
package app.core;

public class OptionProxy extends Handle {
   public OptionProxy(Object handle) {
      super(handle);
   }
}
