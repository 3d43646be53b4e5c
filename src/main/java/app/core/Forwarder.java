package app.core;

/**
 * Hands a task's run on to its target.
 */
public class Forwarder {
    private final Runnable target;

    public Forwarder(Runnable target) {
        this.target = target;
    }

    static void fire(Forwarder forwarder) {
        forwarder.target.run();
    }
}
