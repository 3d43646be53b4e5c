/*
 * Runs doWork on its own TaskThread, at most one at a time. run creates a thread only when none is
 * held, and complete clears that field before calling doWork.
 */
package app.core;

public abstract class ThreadedTask implements Runnable {
  private TaskListener listener;

  private TaskThread thread;

  public abstract void doWork();

  @Override
  public void run() {
    if (thread == null) {
      thread = new TaskThread(this, null);
      thread.start();
    }
  }

  public boolean isRunning() {
    return thread != null;
  }

  public void setListener(TaskListener listener) {
    this.listener = listener;
  }

  public ThreadedTask(TaskListener listener) {
    this.listener = listener;
  }

  public final void complete() {
    // Because the field is cleared first, a call to run made during doWork may start a fresh
    // thread.
    thread = null;
    doWork();
  }

  static TaskListener getListener(ThreadedTask task) {
    return task.listener;
  }
}
