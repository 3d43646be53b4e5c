package app.core;

import java.util.List;

/** An opened package: name, access flags and the modules it is opened to (null for all). */
class ModuleOpenNode {
    String name;
    int access;
    List<String> modules;

    ModuleOpenNode(String name, int access, List<String> modules) {
        this.name = name;
        this.access = access;
        this.modules = modules;
    }

    void writeTo(ElementWriter writer) {
        writer.visitOpen(name, access, modules == null ? null : modules.toArray(new String[0]));
    }
}
