package app.core;

/**
 * Told by a ThreadedTask's thread when the task's work is done.
 */
public interface TaskListener {
    void onComplete(ThreadedTask task);
}
