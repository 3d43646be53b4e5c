package app.core;

/**
 * Visits the parts of a class. Each visit here skips its part (returns null); a subclass
 * returns a visitor for the parts it wants.
 */
public class ClassVisitor {
    /** A record component; its visitor, or null to skip it. */
    public Visitor visitRecordComponent(String name, String signature, String descriptor) {
        return null;
    }

    /** The module of a module-info class; its writer, or null to skip it. */
    public ElementWriter visitModule(String name, int access, String version) {
        return null;
    }
}
