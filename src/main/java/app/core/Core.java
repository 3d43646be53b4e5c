package app.core;

/**
 * The client's core services: its event bus and the queue of work run on ticks.
 */
public class Core {
    private static final Core instance = new Core();
    private final TaskQueue taskQueue = new TaskQueue();

    public static Core getInstance() {
        return instance;
    }

    public TaskQueue getTaskQueue() {
        return taskQueue;
    }

    public EventBus getEventBus() {
        return EventBus.getInstance();
    }
}
