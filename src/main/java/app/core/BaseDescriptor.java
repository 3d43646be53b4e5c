package app.core;

import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.UnmodifiableView;

public abstract class BaseDescriptor
implements AccessDescriptor {

    private static boolean initialized;
    private final String identifier;
    private final List<Handler> items;
    private final String title;
    private final String label;
    @Nullable
    private final Comparator<Context2> comparator;

    public static boolean isUninitialized() {
        return !BaseDescriptor.isInitialized();
    }

    protected BaseDescriptor(DescriptorBuilder<?> builder) {
        this.title = builder.getTitle();
        this.label = builder.getLabel();
        this.identifier = builder.getIdentifier();
        this.comparator = builder.getComparator();
        this.items = builder.getItems();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public @UnmodifiableView List<Handler> getItems() {
        // Returns the stored list itself. Only the annotation marks it as read-only for callers.
        return this.items;
    }

    @Override
    public String getIdentifier() {
        return this.identifier;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean initialized) {
        BaseDescriptor.initialized = initialized;
    }

    @Override
    public Comparator<Context2> getComparator() {
        return this.comparator;
    }

    static {
        // Runs once at class load, so the flag is already true on first use unless
        // setInitialized(false) is called later.
        if (!BaseDescriptor.isInitialized()) {
            BaseDescriptor.setInitialized(true);
        }
    }
}
