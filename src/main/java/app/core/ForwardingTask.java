/*
 * When run, fires the Forwarder it was built with through the static Forwarder.fire.
 */
package app.core;

class ForwardingTask implements Task {
   final Forwarder forwarder;

   @Override
   public void run() {
      Forwarder.fire(this.forwarder);
   }

   ForwardingTask(Forwarder forwarder) {
      this.forwarder = forwarder;
   }
}
