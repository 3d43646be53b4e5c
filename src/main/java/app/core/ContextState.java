package app.core;

/**
 * An item context as read once: the game item it holds.
 */
public class ContextState {
    private final ItemId itemId;

    public ContextState(ItemId itemId) {
        this.itemId = itemId;
    }

    public ItemId getItemId() {
        return itemId;
    }
}
