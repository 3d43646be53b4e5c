package app.core;

import javassist.bytecode.Descriptor;

/**
 * Reads a field descriptor into the type it names.
 */
final class DescriptorParser {
    private DescriptorParser() {
    }

    static ObjectType parse(String descriptor) throws BadBytecodeException {
        try {
            return new ObjectType(Descriptor.toClassName(descriptor));
        } catch (RuntimeException e) {
            throw new BadBytecodeException("bad descriptor: " + descriptor);
        }
    }
}
