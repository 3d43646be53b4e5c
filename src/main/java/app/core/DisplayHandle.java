package app.core;

/**
 * Adds nothing to Descriptor2 beyond the handle constructor.
 */
public class DisplayHandle extends Descriptor2 {

   public DisplayHandle(Object handle) {
      super(handle);
   }
}
