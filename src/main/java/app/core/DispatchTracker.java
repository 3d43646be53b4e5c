package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the records of the dispatches made while EventBus.profiling is on.
 */
public class DispatchTracker {
    private final List<ProfileRecord> records = new ArrayList<>();

    public void record(ProfileRecord record) {
        this.records.add(record);
    }

    public List<ProfileRecord> getRecords() {
        return records;
    }
}
