/*
 * Represents a double-precision entry of a constant pool, read from or written to a data stream as
 * a tag byte followed by the 8-byte value. compareValue copies the value into a target
 * ConstantPool and returns what addDouble gives back. Equality and hashing depend only on the
 * value, never on the pool index.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

class DoubleConstant extends PoolConstant {
   double value;

   @Override
   public int getTag() {
      return 6;
   }

   @Override
   public int hashCode() {
      // Folds the 64 raw bits into 32 by XOR-ing the high and low halves, the same mix
      // Double.hashCode uses.
      long bits = Double.doubleToLongBits(this.value);
      return (int)(bits ^ bits >>> 32);
   }

   @Override
   public void write(DataOutputStream stream) throws IOException {
      // The tag byte written matches getTag, so a reader can choose the constant type before it
      // reads the value.
      stream.writeByte(6);
      stream.writeDouble(this.value);
   }

   @Override
   public boolean equals(Object other) {
      try {
         try {
            if (!(other instanceof DoubleConstant)) {
               return false;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         return ((DoubleConstant)other).value != this.value ? false : true;
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   @Override
   public int compareValue(ConstantPool source, ConstantPool target, Map<String, String> mapping) {
      // A double has no names to remap, so source and mapping go unused and only target changes.
      return target.addDouble(this.value);
   }

   @Override
   public void print(PrintWriter writer) {
      writer.print("Double ");
      writer.println(this.value);
   }

   /**
    * Reads only the 8-byte value and not the tag, mirroring the second half of write.
    */
   public DoubleConstant(DataInputStream stream, int index) throws IOException {
      super(index);
      this.value = stream.readDouble();
   }

   public DoubleConstant(double value, int index) {
      super(index);
      this.value = value;
   }

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }
}
