package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * One setting: a named value with its default, stored in the settings file as {name: value}
 * (the value written by Gson as J). It is shown while every ConditionSet put on it matches.
 */
public class Entry<R, J extends JsonElement> implements Key {
    private static final Gson GSON = new Gson();

    private final String name;
    private final R defaultValue;
    private R value;
    private boolean updating;
    private boolean visible = true;
    private final List<ConditionSet> conditionSets = new ArrayList<>();
    private final List<Entry<?, ?>> listeners = new ArrayList<>();
    /**
     * The entry this one is attached to (it follows that entry's changes), or null.
     */
    private Entry<?, ?> source;

    public Entry(String name, R defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getName() {
        return name;
    }

    public R getDefaultValue() {
        return defaultValue;
    }

    @Override
    public R getValue() {
        return value;
    }

    public R getCurrent() {
        return value;
    }

    public R get() {
        return value;
    }

    public void setValue(R value) {
        this.value = value;
        changed();
    }

    public R snapshot() {
        return value instanceof Object[] ? (R) ((Object[]) value).clone() : value;
    }

    public void restore(R value) {
        this.value = value;
    }

    public void clear() {
        this.value = defaultValue;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * Reads this entry's value from the object; false (value unchanged) when it is missing or
     * does not parse.
     */
    public boolean fromJson(JsonObject object) {
        JsonElement element = object.get(name);
        if (element == null) {
            return false;
        }
        try {
            R parsed = (R) GSON.fromJson(element, defaultValue.getClass());
            // Gson reads any string as a boolean, false unless "true": only true and false count.
            if (parsed == null || parsed instanceof Boolean && !element.getAsString().equals(parsed.toString())) {
                return false;
            }
            this.value = parsed;
            return true;
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            return false;
        }
    }

    /**
     * {name: value}; with skipDefault, an empty object while the value is the default.
     */
    public JsonObject toJson(boolean skipDefault) {
        JsonObject out = new JsonObject();
        if (!skipDefault || !isDefault()) {
            out.add(name, GSON.toJsonTree(value));
        }
        return out;
    }

    private boolean isDefault() {
        return value instanceof Object[] ? Arrays.equals((Object[]) value, (Object[]) defaultValue) : Objects.equals(value, defaultValue);
    }

    public boolean matches(JsonObject config) {
        return config.has(name);
    }

    public void apply(JsonObject config) {
        if (fromJson(config)) {
            changed();
        }
    }

    @Override
    public void attachTo(Entry<?, ?>... listeners) {
        for (Entry<?, ?> listener : listeners) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
                listener.source = this;
            }
        }
    }

    public Entry<?, ?> getSource() {
        return source;
    }

    public void addConditionSet(ConditionSet set) {
        if (!conditionSets.contains(set)) {
            conditionSets.add(set);
        }
        updateVisibility();
    }

    public boolean isVisible() {
        return visible;
    }

    private void changed() {
        if (updating) {
            return;
        }
        for (Entry<?, ?> listener : listeners) {
            listener.updateVisibility();
        }
    }

    private void updateVisibility() {
        boolean shown = true;
        for (ConditionSet set : conditionSets) {
            shown &= set.matches();
        }
        this.visible = shown;
    }
}
