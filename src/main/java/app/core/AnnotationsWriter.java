/*
 * Writes a byte-level record format to an OutputStream. Some methods emit a one-byte tag before
 * one or two two-byte values; others emit the two-byte values alone. Nothing here tracks
 * structure, so the caller decides the order of records. close closes the underlying stream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class AnnotationsWriter {
   protected OutputStream out;
   private ConstantPool pool;

   public AnnotationsWriter(OutputStream out, ConstantPool pool) {
      this.out = out;
      this.pool = pool;
   }

   /**
    * ByteArrayUtils.writeShort fills a fresh two-byte array at offset 0, and that array is written
    * as one unit.
    */
   protected void writeShort(int value) throws IOException {
      byte[] bytes = new byte[2];
      ByteArrayUtils.writeShort(value, bytes, 0);
      this.out.write(bytes);
   }

   /**
    * OutputStream.write(int) keeps only the low eight bits of value.
    */
   public void writeByte(int value) throws IOException {
      this.out.write(value);
   }

   public void writeMarker() throws IOException {
      this.out.write(64);
   }

   public void writeArray(int index) throws IOException {
      this.out.write(91);
      this.writeShort(index);
   }

   public void writeReference(int index) throws IOException {
      this.out.write(99);
      this.writeShort(index);
   }

   /**
    * Writes a tag byte and then two two-byte values, five bytes in all.
    */
   public void writeEntry(int first, int second) throws IOException {
      this.out.write(101);
      this.writeShort(first);
      this.writeShort(second);
   }

   public void writePair(int first, int second) throws IOException {
      this.writeShort(first);
      this.writeShort(second);
   }

   /**
    * General tagged form: any tag byte followed by one two-byte value, three bytes in all.
    */
   public void writeHeader(int tag, int value) throws IOException {
      this.out.write(tag);
      this.writeShort(value);
   }

   public void writeField(int value) throws IOException {
      this.writeShort(value);
   }

   public void writeValue(int value) throws IOException {
      this.writeShort(value);
   }

   public void close() throws IOException {
      this.out.close();
   }
}
