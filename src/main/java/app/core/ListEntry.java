package app.core;

import com.google.gson.JsonObject;

/**
 * One entry of an ItemList, kept as the JSON object it is stored as; equal when the objects are.
 */
public class ListEntry {
    private final JsonObject object;

    public ListEntry(JsonObject object) {
        this.object = object.deepCopy();
    }

    public JsonObject toJson() {
        return object.deepCopy();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListEntry && ((ListEntry) other).object.equals(object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
