/*
 * A whole-number setting stored as a JSON primitive. getIntValue unboxes the value, so a null
 * value throws NullPointerException.
 */
package app.core;

import com.google.gson.JsonPrimitive;

/**
 * A whole-number setting.
 */
public class IntEntry extends Entry<Integer, JsonPrimitive> {
    public IntEntry(String name, int defaultValue) {
        super(name, defaultValue);
    }

    public int getIntValue() {
        return getValue();
    }
}
