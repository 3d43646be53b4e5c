package app.core;

/** A required module: name, access flags and version. */
class ModuleRequireNode {
    String name;
    int type;
    String value;

    ModuleRequireNode(String name, int type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    void writeTo(ElementWriter writer) {
        writer.addField(name, type, value);
    }
}
