/*
 * Task that refreshes the client's progress, stores the current time on its host, then sets the
 * host's indicator inactive.
 */
package app.core;

class ProgressUpdater implements Task {
   final Host controller;

   @Override
   public void run() {
      Client.instance.getProgress().update();

      // Store the current time on the host
      Host.setLastUpdate(this.controller, System.currentTimeMillis());

      Host.getIndicator(this.controller).setActive(false);
   }

   ProgressUpdater(Host controller) {
      this.controller = controller;
   }
}
