package app.core;

/**
 * What the client tracks of one service user in its world: armor and inventory slots, the held
 * slot, and the countdowns EntityTracker lowers on each update.
 */
public class TrackedEntry {
    private final CacheRecord record;
    private final Object[] armorSlots = new Object[SlotCache.ARMOR];
    private final Object[] inventorySlots = new Object[SlotCache.INVENTORY];
    private int currentSlot;
    private int retries;
    private int ticks;

    public TrackedEntry(CacheRecord record) {
        this.record = record;
    }

    public CacheRecord getRecord() {
        return record;
    }

    public Object[] getArmorSlots() {
        return armorSlots;
    }

    public Object[] getInventorySlots() {
        return inventorySlots;
    }

    public int getCurrentSlot() {
        return currentSlot;
    }

    public void setCurrentSlot(int currentSlot) {
        this.currentSlot = currentSlot;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getTicks() {
        return ticks;
    }

    public void setTicks(int ticks) {
        this.ticks = ticks;
    }
}
