package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The service users the client has seen in its current world, by user id.
 */
public class EntityView {
    private final Map<Long, CacheRecord> entities = new ConcurrentHashMap<>();

    public void add(CacheRecord record) {
        entities.put(record.getIdentity().getId(), record);
    }

    public Collection<CacheRecord> getEntities() {
        return entities.values();
    }
}
