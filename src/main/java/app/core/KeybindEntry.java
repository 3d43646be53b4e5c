package app.core;

import com.google.gson.JsonArray;

/**
 * A key binding setting: the key codes pressed together.
 */
public class KeybindEntry extends Entry<int[], JsonArray> {
    public KeybindEntry(String name, int... defaultKeys) {
        super(name, defaultKeys);
    }

    public JsonArray toJson() {
        JsonArray keys = new JsonArray();
        for (int key : getValue()) {
            keys.add(key);
        }
        return keys;
    }
}
