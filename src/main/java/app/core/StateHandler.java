/*
 * Threaded task whose work step only calls update on the shared Sync instance.
 */
package app.core;

class StateHandler extends ThreadedTask {
   final Scheduler target;

   StateHandler(Scheduler scheduler, TaskListener callback) {
      super(callback);
      this.target = scheduler;
   }

   @Override
   public void doWork() {
      Sync.instance.update();
   }
}
