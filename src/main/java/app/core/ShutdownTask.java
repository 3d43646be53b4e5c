/*
 * When run, shuts down its workspace through Workspace2.shutdown and only then stops the client
 * instance.
 */
package app.core;

class ShutdownTask implements Task {
   final Workspace2 workspace;

   @Override
   public void run() {
      Workspace2.shutdown(this.workspace);
      Client.instance.stop();
   }

   ShutdownTask(Workspace2 workspace) {
      this.workspace = workspace;
   }
}
