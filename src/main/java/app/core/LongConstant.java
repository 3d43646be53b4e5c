/*
 * Represents a 64-bit integer entry of a constant pool, read or written as a tag byte plus 8 bytes
 * and copied into a target ConstantPool through addLong by compareValue. Equality and hashing
 * depend only on the value, never on the pool index passed to the constructor.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

class LongConstant extends PoolConstant {
   long value;

   @Override
   public int hashCode() {
      // XOR of the high and low 32 bits, matching Long.hashCode, so values that differ only in the
      // upper half still hash apart.
      return (int)(this.value ^ this.value >>> 32);
   }

   @Override
   public int getTag() {
      return 5;
   }

   @Override
   public boolean equals(Object other) {
      try {
         try {
            if (!(other instanceof LongConstant)) {
               return false;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         return ((LongConstant)other).value != this.value ? false : true;
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   @Override
   public void print(PrintWriter writer) {
      writer.print("Long ");
      writer.println(this.value);
   }

   @Override
   public int compareValue(ConstantPool source, ConstantPool target, Map<String, String> mapping) {
      // source and mapping are unused because a long carries no names to remap.
      return target.addLong(this.value);
   }

   @Override
   public void write(DataOutputStream stream) throws IOException {
      stream.writeByte(5);
      stream.writeLong(this.value);
   }

   public LongConstant(long value, int index) {
      super(index);
      this.value = value;
   }

   /**
    * Reads only the 8-byte value; the tag byte lies outside what this constructor consumes.
    */
   public LongConstant(DataInputStream stream, int index) throws IOException {
      super(index);
      this.value = stream.readLong();
   }

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }
}
