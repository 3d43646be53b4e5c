package app.core;

/**
 * An item as the client's filters and handlers see it: its type, count, optional own name and the
 * game's item behind it.
 */
public class ItemRecord {
    private final ItemType type;
    private final int count;
    private final String customName;
    private final ItemId id;

    public ItemRecord(ItemType type, int count, String customName, ItemId id) {
        this.type = type;
        this.count = count;
        this.customName = customName;
        this.id = id;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public ItemType getType() {
        return type;
    }

    public ItemType getItem() {
        return type;
    }

    public String getCustomName() {
        return customName;
    }

    public ItemId getId() {
        return id;
    }
}
