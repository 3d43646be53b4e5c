package app.core;

import java.util.Comparator;

/**
 * What a handler is built from: its name, title key, kind, and optional hint, label and sorter.
 */
public class RequestBuilder<T> {
    private final String name;
    private final String key;
    private final Kind kind;
    private String hint;
    private String label;
    private Comparator<Item> comparator;

    public RequestBuilder(String name, String key, Kind kind) {
        this.name = name;
        this.key = key;
        this.kind = kind;
    }

    protected RequestBuilder(RequestBuilder<?> source) {
        this(source.name, source.key, source.kind);
        this.hint = source.hint;
        this.label = source.label;
        this.comparator = source.comparator;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public Kind getKind() {
        return kind;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public Comparator<Item> getComparator() {
        return comparator;
    }
}
