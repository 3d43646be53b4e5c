package app.core;

import java.util.List;

/** An exported package: name, access flags and the modules it is exported to (null for all). */
class ModuleExportNode {
    String name;
    int access;
    List<String> modules;

    ModuleExportNode(String name, int access, List<String> modules) {
        this.name = name;
        this.access = access;
        this.modules = modules;
    }

    void writeTo(ElementWriter writer) {
        writer.visitExport(name, access, modules == null ? null : modules.toArray(new String[0]));
    }
}
