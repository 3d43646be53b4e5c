package app.core;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

/**
 * One entry of a constant pool, at its index there.
 */
abstract class PoolConstant {
    int index;

    PoolConstant(int index) {
        this.index = index;
    }

    public abstract int getTag();

    /** Adds this entry to target (names taken from source, classes renamed through mapping); returns its index there. */
    public abstract int compareValue(ConstantPool source, ConstantPool target, Map<String, String> mapping);

    public abstract void write(DataOutputStream stream) throws IOException;

    public abstract void print(PrintWriter writer);
}
