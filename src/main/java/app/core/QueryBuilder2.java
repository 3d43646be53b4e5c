package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryBuilder2 {
    /**
     * Keeps insertion order; adding a version again replaces its count but keeps its first
     * position.
     */
    private final Map<GameVersionEnum, Integer> entries = new LinkedHashMap<>();
    private Short limit;
    private GameVersionEnum tag;
    private String label;

    public QueryBuilder2 setLimit(short limit) {
        this.limit = limit;
        return this;
    }

    public Query build() {
        return new Query(this);
    }

    public QueryBuilder2 setLabel(String label) {
        this.label = label;
        return this;
    }

    static GameVersionEnum getTag(QueryBuilder2 d) {
        return d.tag;
    }

    public QueryBuilder2 addEntry(GameVersionEnum t, int n) {
        this.entries.put(t, n);
        return this;
    }

    static String getLabel(QueryBuilder2 d) {
        return d.label;
    }

    static Short getLimit(QueryBuilder2 d) {
        return d.limit;
    }

    /**
     * Returns the builder's own map rather than a copy, so later addEntry calls show through it.
     */
    static Map getEntries(QueryBuilder2 d) {
        return d.entries;
    }

    public QueryBuilder2 setTag(GameVersionEnum t) {
        this.tag = t;
        return this;
    }

    QueryBuilder2() {
    }
}
