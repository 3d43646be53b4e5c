package app.core;

/**
 * Time one subscriber took to receive one event, taken while EventBus.profiling is on.
 */
public class Sample {
    private final Subscriber subscriber;
    private final long start = System.nanoTime();
    private long nanos;

    public Sample(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public void stop() {
        this.nanos = System.nanoTime() - this.start;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public long getNanos() {
        return nanos;
    }
}
