/*
 * Cancels an event when the client controller's cancel check asks for it, and gives every instance
 * one shared static listener tracker.
 */
package app.core;

public class CancelableEvent extends Event {
   private static final UsageTracker LISTENERS = new UsageTracker();

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }

   public UsageTracker getListeners() {
      return LISTENERS;
   }

   public static UsageTracker getEventListeners() {
      return LISTENERS;
   }

   public boolean fire() {
      CancelCheck cancelCheck = ClientRoot.instance.getController().getCancelCheck();

      try {
         // A missing cancel check counts as no cancellation, so the method returns false and
         // leaves the canceled flag untouched.
         if (cancelCheck == null || !cancelCheck.shouldCancel()) {
            return false;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      this.setCanceled(true);
      return true;
   }
}
