package app.core;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.tree.TypeAnnotationNode;

/**
 * A type annotation: where it applies (typeRef, typePath) and its descriptor; it collects its
 * values and replays them through accept. The work is ASM's TypeAnnotationNode.
 */
public class TaggedEntry extends TypeAnnotationNode {
    public TaggedEntry(int typeRef, TypePath typePath, String desc) {
        super(Opcodes.ASM9, typeRef, typePath, desc);
    }
}
