package app.core;

/**
 * The thread that runs a ThreadedTask's work once, then tells the task's listener. The second
 * constructor argument is unused.
 */
class TaskThread extends Thread {
    private final ThreadedTask task;

    TaskThread(ThreadedTask task, Object unused) {
        this.task = task;
    }

    @Override
    public void run() {
        task.complete();
        TaskListener listener = ThreadedTask.getListener(task);
        if (listener != null) {
            listener.onComplete(task);
        }
    }
}
