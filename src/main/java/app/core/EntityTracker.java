/*
 * Tracks remote entities by id for a client session. scan matches context entries to known records
 * by name and queues unseen ones at distance 20 or more as pending, with a retry timestamp.
 * refresh sends all pending ids in one channel request on every 20th call and copies the local
 * slot cache into the local tracked entry. track moves an id out of retry state into the entries
 * map, forget removes it everywhere and blocks it for 2000 ms, and onUpdate counts down each
 * entry's ticks and retries.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class EntityTracker {
    /**
     * Filled only by track and read by getEntry, containsId, findByName and the tick and decay
     * loops.
     */
    private final Map<Long, TrackedEntry> entries = new ConcurrentHashMap<>();
    /**
     * Ids queued by scan and waiting for the batched request in refresh, which empties the map
     * after copying its keys.
     */
    private final Map<Long, CacheRecord> pendingEntities;
    /**
     * Time in ms at which scan queued each id. While an id is here scan never queues it again, and
     * only track, forget or clearAll remove it.
     */
    private final Map<Long, Long> retryTimes;
    /**
     * Ids whose position has already been sent once. The set is a plain LinkedHashSet, so every
     * access synchronizes on it.
     */
    private final Set<Long> lockedIds;
    private int tickCounter;
    /**
     * Id to end time in ms, written by forget and checked first for each target in scan.
     */
    private final Map<Long, Long> blockedUntil = new ConcurrentHashMap<>();
    private final ArrayList<Integer> slotIndices;

    private int updateCounter;

    public EntityTracker() {
        this.pendingEntities = new ConcurrentHashMap<>();
        this.retryTimes = new ConcurrentHashMap<>();
        this.lockedIds = new java.util.LinkedHashSet<>();
        this.slotIndices = new ArrayList<>();
    }

    /**
     * Returns the existing TrackedEntry for a record directly (null if there is none).
     */
    @Nullable
    public TrackedEntry findEntry(CacheRecord record) {
        return getEntry(record.getIdentity().getId());
    }

    /**
     * Updates the local player's inventory (slots, armour) from the cache,
     * and periodically sends the pending entities.
     */
    public void refresh(PlayerAttributes attributes) {
        // ── Periodic send of the pending entities (every 20 refreshes) ──
        if (tickCounter++ % 20 == 19 && !pendingEntities.isEmpty()) {
            // The test reads the counter before incrementing it, so the send fires on the 20th
            // call (old value 19). If nothing is pending then, the counter keeps climbing and
            // fires again at 39, 59 and so on.
            long[] ids = new long[pendingEntities.size()];
            int i = 0;
            for (Long id : pendingEntities.keySet()) ids[i++] = id;
            pendingEntities.clear();
            Registry.getInstance().channel().requestEntities(ids);
            tickCounter = 0;
        }

        // ── Update of the local player's inventory ──
        TrackedEntry localEntry = ClientRoot.instance.getSession().getLocal().getTracked();
        EntityView entityView = ClientRoot.instance.getSession().getWorld().getEntityView();
        SlotCache slots = ClientRoot.instance.getSession().getSlotCache();

        // Returns before any slot work, so the slot cache and its unchanged counter stay as they
        // were.
        if (entityView == null || hasNoEntries()) return;

        boolean isFirstTime = !slots.isUpdated();
        // unchangedUpdates counts refreshes with no slot change. A full update runs on the first
        // refresh and again after 19 unchanged ones.
        boolean useUpdateAll = isFirstTime || slots.getUnchangedUpdates() % 20 == 19;
        int oldWindowId = slots.getWindowId();
        Map changedSlots = slots.update(attributes, useUpdateAll);
        int newWindowId = slots.getWindowId();

        // The local entry's arrays must be at least as long as the cache's, or this copy throws.
        for (int i = 0; i < slots.getArmorSlots().length; i++) {
            localEntry.getArmorSlots()[i] = slots.getArmorSlots()[i];
        }
        for (int i = 0; i < slots.getInventorySlots().length; i++) {
            localEntry.getInventorySlots()[i] = slots.getInventorySlots()[i];
        }
        // A window id change is sent and recorded even on refreshes where no slot changed.
        if (oldWindowId != newWindowId) {
            Registry.getInstance().channel().sendWindowId(newWindowId);
            localEntry.setCurrentSlot(newWindowId);
        }
        // Each quiet refresh adds one. After 19 of them the counter reads 19 and the next refresh
        // takes the full-update path.
        if (changedSlots.isEmpty() && !isFirstTime) {
            slots.setUnchangedUpdates(slots.getUnchangedUpdates() + 1);
            return;
        }
        // A first refresh resets the cache instead of syncing a diff, and either branch sets the
        // counter back to 0.
        if (isFirstTime) {
            slots.reset();
        } else {
            slots.sync(changedSlots);
        }
        slots.setUnchangedUpdates(0);
    }

    @Nullable
    public TrackedEntry getEntry(long id) {
        return entries.get(id);
    }

    public void forget(long id) {
        // For example, forget at t=5000 blocks the id in scan until t=7000.
        blockedUntil.put(id, System.currentTimeMillis() + 2000);
        entries.remove(id);
        pendingEntities.remove(id);
        retryTimes.remove(id);
        synchronized (lockedIds) {
            lockedIds.remove(id);
        }
    }

    private void decayEntries() {
        for (Long id : entries.keySet()) {
            TrackedEntry entry = entries.get(id);
            if (entry.getRetries() > 0) entry.setRetries(entry.getRetries() - 1);
        }
    }

    public void reset() {
        clearAll(true);
    }

    /**
     * reset passes true, and false leaves the channel state alone.
     */
    public void clearAll(boolean resetChannel) {
        blockedUntil.clear();
        entries.clear();
        pendingEntities.clear();
        retryTimes.clear();
        synchronized (lockedIds) {
            lockedIds.clear();
        }
        tickCounter = 0;
        TrackerState.INSTANCE.clear();
        if (resetChannel) Registry.getInstance().channel().reset();
    }

    public void scan(PlayerAttributes attributes, Context context) {
        if (context.isStopped()) return;

        CacheRecord localRecord = ClientRoot.instance.getSession().getLocal();
        Set<CacheRecord> candidates = new java.util.LinkedHashSet<>(
                ClientRoot.instance.getPlayers().getOnline());
        EntityView entityView = ClientRoot.instance.getSession().getWorld().getEntityView();
        if (entityView != null) candidates.addAll(entityView.getEntities());

        // The local id and empty names are dropped. A later record with the same name overwrites
        // an earlier one, so entity-view records win over online players.
        Map<String, CacheRecord> byName = new LinkedHashMap<>();
        for (CacheRecord record : candidates) {
            if (record.getIdentity().getId() == localRecord.getIdentity().getId()) continue;
            if (record.getName().isEmpty()) continue;
            byName.put(record.getName(), record);
        }

        for (Object rawCtx : context.getRawList()) {
            PlayerAttributes target = new PlayerAttributes(rawCtx);
            CacheRecord record = byName.get(target.getName());
            // Targets closer than 20 units are never queued or notified.
            if (record == null || target.getDistance() < 20) continue;

            Long blockEnd = blockedUntil.get(record.getIdentity().getId());
            if (blockEnd != null) {
                // forget() stores its time plus 2000 ms, so a forgotten id stays skipped until
                // 2000 ms after forget(), and only then is its block removed.
                if (System.currentTimeMillis() <= blockEnd) continue;
                blockedUntil.remove(record.getIdentity().getId());
            }

            // After more than 2000 ms the id's position is sent at most once, with coordinates
            // truncated by the int cast (12.9 becomes 12). The loop moves on either way, so a
            // retrying id is never queued again here.
            Long lastRetry = retryTimes.get(record.getIdentity().getId());
            if (lastRetry != null) {
                if (System.currentTimeMillis() - lastRetry > 2000) {
                    synchronized (lockedIds) {
                        if (!lockedIds.contains(record.getIdentity().getId())) {
                            lockedIds.add(record.getIdentity().getId());
                            Registry.getInstance().channel().notifyPosition(
                                    record.getIdentity().getId(),
                                    (int) target.getX(), (int) target.getY(), (int) target.getZ());
                        }
                    }
                }
                continue;
            }

            // All three checks keep an id from being queued twice while a request or retry is
            // still open.
            if (!isTracked(record) && !pendingEntities.containsKey(record.getIdentity().getId())
                    && !retryTimes.containsKey(record.getIdentity().getId())) {
                retryTimes.put(record.getIdentity().getId(), System.currentTimeMillis());
                pendingEntities.put(record.getIdentity().getId(), record);
            }
        }

        // Runs at the end of every scan that was not stopped, which drives the batched send.
        refresh(attributes);
    }

    public boolean isTracked(CacheRecord record) {
        return containsId(record.getIdentity().getId());
    }

    public void track(CacheRecord record) {
        // The local player never gets an entry.
        if (record.getIdentity().getId() == ClientRoot.instance.getSession().getLocal().getIdentity().getId()) return;

        retryTimes.remove(record.getIdentity().getId());
        synchronized (lockedIds) {
            lockedIds.remove(record.getIdentity().getId());
        }
        // An existing entry is kept as it is, so calling track again does not reset its ticks or
        // retries.
        if (!entries.containsKey(record.getIdentity().getId())) {
            entries.put(record.getIdentity().getId(), new TrackedEntry(record));
        }
    }

    public boolean hasNoEntries() {
        return entries.isEmpty();
    }

    private void tickEntries() {
        for (Long id : entries.keySet()) {
            TrackedEntry entry = entries.get(id);
            if (entry.getTicks() > 0) entry.setTicks(entry.getTicks() - 1);
        }
    }

    /**
     * Handles an entity update (dispatched every 20 calls, or when the health value is 10).
     */
    public void onUpdate(EntityUpdate update) {
        EntityView entityView = ClientRoot.instance.getSession().getWorld().getEntityView();

        // Dispatches when the counter's old value is 19 or health is 10, and the counter resets
        // either way, even with no entity view. For example, a health-10 update on the 5th call
        // dispatches and starts the count again from zero.
        if (updateCounter++ % 20 == 19 || update.getHealthData().getValue() == 10) {
            if (entityView != null) {
                Registry.getInstance().channel().dispatch(new EntityUpdateEvent(update));
            }

            updateCounter = 0;
        }

        // Both loops run on every update and lower each positive count by one, never below zero.
        tickEntries();
        decayEntries();
    }

    @Nullable
    public TrackedEntry findByName(String name) {
        // This is a linear search. ConcurrentHashMap has no defined iteration order, so with
        // duplicate names which entry is returned is unspecified.
        for (TrackedEntry entry : getEntries()) {
            if (name.equals(entry.getRecord().getName())) return entry;
        }
        return null;
    }

    public Collection<TrackedEntry> getEntries() {
        // Returns the live values view, not a copy.
        return entries.values();
    }

    public boolean containsId(long id) {
        return entries.containsKey(id);
    }
}
