package app.core;

/** A required module: name, access flags and version. */
class ModuleRequireNode {
    String name;
    int access;
    String version;

    ModuleRequireNode(String name, int access, String version) {
        this.name = name;
        this.access = access;
        this.version = version;
    }

    void writeTo(ElementWriter writer) {
        writer.visitRequire(name, access, version);
    }
}
