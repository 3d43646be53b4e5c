package app.core;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import javassist.bytecode.Descriptor;

import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureWriter;

/**
 * Conversions between JVM type descriptors and class names; the work is javassist's Descriptor.
 */
final class TypeDescriptors {
    private TypeDescriptors() {
    }

    /**
     * "a.b.C" gives "La/b/C;". Something that already is a descriptor (field or method) is
     * returned as it is.
     */
    static String toDescriptor(String name) {
        if (name.startsWith("(") || name.startsWith("[") || name.endsWith(";") || name.length() == 1)
            return name;
        return Descriptor.of(name);
    }

    /** "La/b/C;" gives "a.b.C", "[I" gives "int[]". */
    static String toClassName(String descriptor) {
        return Descriptor.toClassName(descriptor);
    }

    /**
     * Renames the classes of a descriptor, or of a type's generic signature (one with '<'), through
     * a map of JVM names; a null map renames none. ASM's signature reader walks a signature.
     */
    static String remap(String descriptor, Map<String, String> mapping) {
        if (mapping != null && descriptor.indexOf('<') >= 0) {
            SignatureWriter writer = new SignatureWriter() {
                final Deque<String> open = new ArrayDeque<>(); // the JVM name of each class type being written

                @Override
                public void visitClassType(String name) {
                    open.push(name);
                    super.visitClassType(mapping.getOrDefault(name, name));
                }

                /** "Outer$Inner" is looked up; the part of its new name after the outer's new name is written. */
                @Override
                public void visitInnerClassType(String name) {
                    String outer = open.pop(), inner = outer + '$' + name;
                    open.push(inner);
                    String renamed = mapping.getOrDefault(inner, inner), prefix = mapping.getOrDefault(outer, outer) + '$';
                    super.visitInnerClassType(renamed.substring(renamed.startsWith(prefix) ? prefix.length() : renamed.lastIndexOf('$') + 1));
                }

                @Override
                public void visitEnd() {
                    open.pop();
                    super.visitEnd();
                }
            };
            new SignatureReader(descriptor).acceptType(writer);
            return writer.toString();
        }
        return mapping == null ? descriptor : Descriptor.rename(descriptor, mapping);
    }

    /** A character as it is written in source, between single quotes. */
    static String quote(String character) {
        return "'" + character + "'";
    }

    /** The JVM name of a class, e.g. "a/b/C" or "[La/b/C;". */
    static String nameOf(ClassRef ref) {
        return Descriptor.toJvmName(ref.type);
    }
}
