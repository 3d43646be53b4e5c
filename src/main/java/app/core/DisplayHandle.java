package app.core;

/**
 * Adds nothing to EntityWrapper beyond the handle constructor.
 */
public class DisplayHandle extends EntityWrapper {

   public DisplayHandle(Object handle) {
      super(handle);
   }
}
