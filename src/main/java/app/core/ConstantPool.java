package app.core;

import java.util.Map;

import javassist.bytecode.ConstPool;

/**
 * A class file's constant pool. Reading, adding and copying entries is handed on to javassist's
 * ConstPool.
 */
public class ConstantPool {
    final ConstPool pool;

    public ConstantPool(ConstPool pool) {
        this.pool = pool;
    }

    public ConstantPool(String className) {
        this(new ConstPool(className));
    }

    public String getUtf8(int index) {
        return pool.getUtf8Info(index);
    }

    public int getInteger(int index) {
        return pool.getIntegerInfo(index);
    }

    public long getLong(int index) {
        return pool.getLongInfo(index);
    }

    public float getFloat(int index) {
        return pool.getFloatInfo(index);
    }

    public double getDouble(int index) {
        return pool.getDoubleInfo(index);
    }

    public int addUtf8(String value) {
        return pool.addUtf8Info(value);
    }

    public int addLong(long value) {
        return pool.addLongInfo(value);
    }

    public int addDouble(double value) {
        return pool.addDoubleInfo(value);
    }

    public int addNameAndType(int nameIndex, int typeIndex) {
        return pool.addNameAndTypeInfo(nameIndex, typeIndex);
    }

    /**
     * Index of the class entry for a (dotted or array) class name, added when absent.
     */
    public int addClass(String className) {
        return pool.addClassInfo(className);
    }

    /**
     * Copies entry index (and what it refers to) into target, renaming classes through mapping,
     * and returns its index there.
     */
    public int copyEntry(int index, ConstantPool target, Map<String, String> mapping) {
        return pool.copy(index, target.pool, mapping);
    }
}
