package app.core;

class ReloadTask2 implements Task {
   final Workspace2 workspace;

   @Override
   public void run() {
      // The workspace is shut down before the client is stopped.
      Workspace2.shutdown(this.workspace);
      Client.instance.stop();
   }

   ReloadTask2(Workspace2 workspace) {
      this.workspace = workspace;
   }
}
