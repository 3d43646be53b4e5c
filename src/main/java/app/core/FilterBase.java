package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An item filter: the values it looks for and how they match, read from a JSON object
 * {"values": [...], "settings": {"exact": b, "ignoreCase": b}} where it comes from the settings.
 */
public abstract class FilterBase<T extends FilterBase<T>> implements Cloneable {
    private static final Gson GSON = new Gson();

    private final List<String> values = new ArrayList<>();
    private final ItemSettings settings;

    protected FilterBase() {
        this.settings = new ItemSettings();
    }

    protected FilterBase(List<String> values, ItemSettings settings) {
        this.values.addAll(values);
        this.settings = settings;
    }

    protected FilterBase(JsonObject config) {
        if (config.has("values")) {
            for (JsonElement value : config.getAsJsonArray("values")) {
                values.add(value.getAsString());
            }
        }
        this.settings = config.has("settings") ? GSON.fromJson(config.get("settings"), ItemSettings.class) : new ItemSettings();
    }

    public List<String> getValues() {
        return values;
    }

    public ItemSettings getSettings() {
        return settings;
    }

    public abstract T copy();

    public abstract ItemField getSortKey();

    public abstract boolean matchesRecord(ItemRecord record);
}
