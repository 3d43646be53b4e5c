/*
 * Collects query settings through chained setters that each return the builder; build passes the
 * builder itself to Query, which reads the fields back through the package-level static getters.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryBuilder2 {
    /**
     * Insertion-ordered; adding a version again replaces its count but keeps its first position.
     */
    private final Map<GameVersionEnum, Integer> entries = new LinkedHashMap<>();
    /**
     * Boxed so that null marks a limit that was never set.
     */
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

    static GameVersionEnum getTag(QueryBuilder2 builder) {
        return builder.tag;
    }

    public QueryBuilder2 addEntry(GameVersionEnum version, int count) {
        this.entries.put(version, count);
        return this;
    }

    static String getLabel(QueryBuilder2 builder) {
        return builder.label;
    }

    static Short getLimit(QueryBuilder2 builder) {
        return builder.limit;
    }

    static Map getEntries(QueryBuilder2 builder) {
        return builder.entries;
    }

    public QueryBuilder2 setTag(GameVersionEnum tag) {
        this.tag = tag;
        return this;
    }

    QueryBuilder2() {
    }
}
