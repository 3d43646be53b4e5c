/*
 * Runs a loop that sleeps for a fixed interval, then lets the monitor process any pending work. It
 * returns after one pass when not repeating, when the shared Sync instance reports stopped, or
 * after setRunning(false).
 */
package app.core;

public class PollingTask implements Runnable {
   private final Handler2 monitor;
   private final long intervalMs;
   private final boolean repeating;
   /**
    * Volatile, so a stop set from another thread is seen by the loop.
    */
   private volatile boolean running = true;

   public PollingTask(Handler2 monitor, long intervalMs, boolean repeating) {
      this.monitor = monitor;
      this.intervalMs = intervalMs;
      this.repeating = repeating;
   }

   public void setRunning(boolean run) {
      this.running = run;
   }

   public boolean isRunning() {
      return this.running;
   }

   @Override
   public void run() {
      while (true) {
         try {
            Thread.sleep(this.intervalMs);
            if (this.monitor.hasPending()) {
               this.monitor.process();
            }
         } catch (Exception ignored) {
         }

         if (Sync.instance.isStopped()) {
            return;
         }

         if (!this.repeating) {
            return;
         }

         // Checked only after a sleep-and-process step, so a stop takes effect at the end of the
         // current pass.
         if (!this.running) {
            return;
         }
      }
   }
}
