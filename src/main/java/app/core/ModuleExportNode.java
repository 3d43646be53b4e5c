package app.core;

import java.util.List;

/** An exported package: name, access flags and the modules it is exported to (null for all). */
class ModuleExportNode {
    String name;
    int type;
    List<String> values;

    ModuleExportNode(String name, int type, List<String> values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    void writeTo(ElementWriter writer) {
        writer.addChild(name, type, values == null ? null : values.toArray(new String[0]));
    }
}
