/*
 * Collects bytes in big-endian order: putShort writes the high byte first and returns this, so
 * calls can be chained.
 */
package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Bytes written big-endian, calls chained.
 */
class Output {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    Output putShort(int value) {
        bytes.write(value >>> 8);
        bytes.write(value);
        return this;
    }
}
