package app.core;

/**
 * A piece of work the client runs when its moment comes (a click, a save, a reload).
 */
public interface Task {
    void run();
}
