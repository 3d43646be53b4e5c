package app.core;

import com.google.gson.JsonObject;

public class SettingsGroup extends Handler2 {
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
