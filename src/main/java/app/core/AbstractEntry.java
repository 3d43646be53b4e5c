package app.core;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

/**
 * Immutable base for entries: every field is read once from a RequestBuilder in the constructor
 * and never changes afterwards.
 */
public abstract class AbstractEntry implements Handler {

    private final String name;
    
    @Nullable
    private final String subtitle;
    
    private final Kind type;
    
    private final String title;
    
    @Nullable
    private final String description;
    
    @Nullable
    private final Comparator<Item> sorter;
    
    @Override
    public String getTitle() {
        return title;
    }
    
    /**
     * Returns the {@link Kind} of this entry.
     *
     * @return The kind of this entry.
     */
    @Override
    public Kind getType() {
        return this.type;
    }
    
    /**
     * Gets the {@link Comparator} used, if present, to sort {@link Item}s by.
     *
     * @return The {@link Comparator} used to sort {@link Item}s by.
     */
    @Nullable
    @Override
    public Comparator<Item> getSorter() {
        return this.sorter;
    }
    
    /**
     * Gets the name of this {@link Handler}.
     *
     * @return The name that identifies this {@link Handler}.
     */
    @Override
    public String getName() {
        return this.name;
    }
    
    /**
     * The builder's names differ from the fields: title comes from getKey, description from
     * getHint, subtitle from getLabel and type from getKind.
     */
    public AbstractEntry(RequestBuilder<?> builder) {
        this.title = builder.getKey();
        this.name = builder.getName();
        this.description = builder.getHint();
        this.subtitle = builder.getLabel();
        this.type = builder.getKind();
        this.sorter = builder.getComparator();
    }
    
    /**
     * Returns the short string that describes this entry, if any.
     *
     * @return The string value.
     */
    @Nullable
    @Override
    public String getSubtitle() {
        return subtitle;
    }
    
    /**
     * May return null, since the description field is nullable.
     */
    @Override
    public String getDescription() {
        return this.description;
    }
}
