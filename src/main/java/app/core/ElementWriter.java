package app.core;

/**
 * Visits a module declaration: main class, packages, requires,
 * exports, opens, uses and provides, with the calls of ASM's ModuleVisitor. Every visit does
 * nothing here.
 */
public abstract class ElementWriter {
    protected final int api;

    protected ElementWriter(int api) {
        this.api = api;
    }

    public void visitMainClass(String title) {
    }

    public void visitPackage(String flag) {
    }

    public void visitRequire(String name, int type, String value) {
    }

    public void visitExport(String name, int type, String... values) {
    }

    public void visitOpen(String name, int type, String... values) {
    }

    public void visitUse(String value) {
    }

    public void visitProvide(String name, String... values) {
    }

    /** The end of the module. */
    public void visitEnd() {
    }
}
