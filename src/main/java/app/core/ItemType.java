package app.core;

/**
 * The type of an item, by name; the blank name is the empty type.
 */
public class ItemType {
    private final String name;

    public ItemType(String name) {
        this.name = name;
    }

    public static ItemType parse(String text) {
        return new ItemType(text.trim());
    }

    public String getName() {
        return name;
    }

    public boolean isEmpty() {
        return name.isEmpty();
    }

    /**
     * The record's own name when it has one, else the type's.
     */
    public String getName(ItemRecord record) {
        return record.getCustomName() != null ? record.getCustomName() : name;
    }
}
