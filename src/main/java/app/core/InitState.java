/*
 * Holds a static initialized flag, set true on class load, and on each tick drains the core task
 * queue.
 */
package app.core;

public class InitState implements TickHandler {

   private static boolean initialized;

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean isDisabled() {
      return !isInitialized();
   }

   public static void setInitialized(boolean initialized) {
      InitState.initialized = initialized;
   }

   @Override
   public boolean handle(long ticks, long now) {
      Core.getInstance().getTaskQueue().drain();
      return false;
   }

   static {
      // Loading the class turns the flag on; only setInitialized(false) turns it off.
      if(!isInitialized()) {
         setInitialized(true);
      }

   }
}
