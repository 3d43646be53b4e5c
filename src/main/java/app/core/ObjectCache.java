/*
 * Keeps two insertion-ordered maps keyed by a long id, one for cache records and one for record
 * holders. Lookups return null on a miss. The getOrCreate methods call their supplier only on a
 * miss and store its result. clear empties both maps.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

public class ObjectCache {
    private final Map<Long, CacheRecord> records = new LinkedHashMap<>();
    private final Map<Long, RecordHolder> holders = new LinkedHashMap<>();

    public void clear() {
        records.clear();
        holders.clear();
    }

    @Nullable
    public RecordHolder getHolder(long id) {
        return holders.get(id);
    }

    /**
     * Keyed by the record's identity id; the supplier runs only when no holder exists for that id.
     */
    public RecordHolder getOrCreateHolder(CacheRecord record, Supplier<RecordHolder> supplier) {
        long id = record.getIdentity().getId();
        RecordHolder holder = getHolder(id);
        if (holder != null) {
            return holder;
        }
        RecordHolder newHolder = supplier.get();
        this.holders.put(id, newHolder);
        return newHolder;
    }

    public CacheRecord getOrCreateRecord(long id, Supplier<CacheRecord> supplier) {
        CacheRecord record = getRecord(id);
        if (record != null) {
            return record;
        }

        CacheRecord newRecord = supplier.get();
        // Stored under the new record's own id, not the requested id; if they differ, the next
        // lookup by the requested id misses and calls the supplier again.
        records.put(newRecord.getIdentity().getId(), newRecord);
        return newRecord;
    }

    public Collection<CacheRecord> getAllRecords() {
        // A live view in insertion order, so later puts and clears show through it.
        return records.values();
    }

    @Nullable
    public CacheRecord getRecord(long id) {
        return records.get(id);
    }
}
