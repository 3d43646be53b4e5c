package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One profiled dispatch: the event type, the samples of its subscribers and the total time.
 */
public class ProfileRecord {
    private final Class<?> type;
    private final List<Sample> samples = new ArrayList<>();
    private final long start = System.nanoTime();
    private long nanos;

    public ProfileRecord(Class<?> type) {
        this.type = type;
    }

    public void add(Sample sample) {
        this.samples.add(sample);
    }

    public void finish() {
        this.nanos = System.nanoTime() - this.start;
    }

    public Class<?> getType() {
        return type;
    }

    public List<Sample> getSamples() {
        return samples;
    }

    public long getNanos() {
        return nanos;
    }
}
