package app.core;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

/**
 * A handler of items of one kind: its names, how it sorts items, and which items it takes.
 */
public interface Handler {
    String getName();

    String getTitle();

    @Nullable
    String getSubtitle();

    @Nullable
    String getDescription();

    Kind getType();

    default Kind getKind() {
        return getType();
    }

    @Nullable
    Comparator<Item> getSorter();

    void setListener(ChangeListener listener);

    ChangeListener getListener();

    boolean accepts(ItemRecord item, ItemId id);

    default boolean matches(ItemRecord item, ItemType type) {
        return accepts(item, item.getId());
    }

    /**
     * Whether the handler takes the item that the context held when its state was read.
     */
    default boolean matches(Context2 context, ContextState state) {
        return accepts(null, state.getItemId());
    }

    /**
     * The filter that narrows the items this handler takes, or null when it has none.
     */
    @Nullable
    default Object getFilter() {
        return null;
    }
}
