package app.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * An attribute of a class file: a name in the constant pool and its body bytes.
 */
public class ClassAttribute {
    protected ConstantPool constantPool;
    int nameIndex;
    byte[] data;

    public ClassAttribute(ConstantPool constantPool, String name, byte[] data) {
        this.constantPool = constantPool;
        this.nameIndex = constantPool.addUtf8(name);
        this.data = data;
    }

    // The name index has been read already; the body length and the body follow.
    ClassAttribute(ConstantPool constantPool, int nameIndex, DataInputStream input) throws IOException {
        this.constantPool = constantPool;
        this.nameIndex = nameIndex;
        this.data = new byte[input.readInt()];
        input.readFully(this.data);
    }

    public String getName() {
        return constantPool.getUtf8(nameIndex);
    }

    public byte[] getData() {
        return data;
    }

    public ConstantPool getConstantPool() {
        return constantPool;
    }

    /**
     * A body that refers to nothing in the pool is copied byte for byte.
     */
    public ClassAttribute copyWithRemap(ConstantPool target, Map<String, String> typeMapping) {
        return new ClassAttribute(target, getName(), data.clone());
    }
}
