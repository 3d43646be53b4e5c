package app.core;

import java.util.List;

/** A provided service and its providers. */
class EventEntry {
    String name;
    List<String> values;

    EventEntry(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    void writeTo(ElementWriter writer) {
        writer.addExtra(name, values.toArray(new String[0]));
    }
}
