package app.core;

/**
 * Told of every entry added to or removed from an ItemList.
 */
public interface EntryListener {
    void onAdd(ListEntry entry);

    void onRemove(ListEntry entry);
}
