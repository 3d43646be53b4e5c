package app.core;

import java.util.List;

/** A provided service and its providers. */
class ModuleProvideNode {
    String name;
    List<String> values;

    ModuleProvideNode(String name, List<String> values) {
        this.name = name;
        this.values = values;
    }

    void writeTo(ElementWriter writer) {
        writer.addExtra(name, values.toArray(new String[0]));
    }
}
