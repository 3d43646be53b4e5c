package app.core;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SettingsGroup extends Handler2 {
    private final List<Entry> entries = new ArrayList<>();

    public List<Entry> getEntries() {
        return entries;
    }

    public void applyConfig(JsonObject config) {
        for (Entry entry : getEntries()) {
            if (entry.matches(config)) {
                entry.apply(config);
            }
        }
    }

    public SettingsGroup(String name) {
        super(name);
    }
}
