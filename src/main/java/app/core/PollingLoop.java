package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background loop that coalesces refresh requests and runs at most one refresh per pass while the
 * client is open.
 */
public class PollingLoop implements Runnable {
   private final ElapsedTimer timer;
   private final AtomicBoolean refreshRequested;

   @Override
   public void run() {
      while(!ClientRoot.instance.isShuttingDown()) {
         try {
            // An interrupt is printed and the loop carries on, so interrupting this thread never
            // ends it.
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }

         if (this.refreshRequested.get()) {
            try {
               Thread.sleep(100L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            // Cleared just before refresh, so requests made during the wait are folded into it and
            // one made during the refresh runs another.
            this.refreshRequested.set(false);
            ClientRoot.instance.getRenderer().refresh();
         }
      }

   }

   public PollingLoop() {
      this.timer = new ElapsedTimer();
      this.refreshRequested = new AtomicBoolean(false);
   }

   public void requestRefresh() {
      this.refreshRequested.set(true);
   }
}
