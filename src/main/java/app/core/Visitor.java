package app.core;

import org.objectweb.asm.RecordComponentVisitor;

/**
 * Visits one record component: its annotations, type annotations and attributes, then its end.
 * The calls are ASM's RecordComponentVisitor.
 */
public abstract class Visitor extends RecordComponentVisitor {
    protected Visitor(int api) {
        super(api);
    }
}
