package app.core;

import java.util.List;

/** An opened package: name, access flags and the modules it is opened to (null for all). */
class ModuleOpenNode {
    String name;
    int type;
    List<String> values;

    ModuleOpenNode(String name, int type, List<String> values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    void writeTo(ElementWriter writer) {
        writer.addStyle(name, type, values == null ? null : values.toArray(new String[0]));
    }
}
