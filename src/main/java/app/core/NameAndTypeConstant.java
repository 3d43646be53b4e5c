/*
 * Represents a constant-pool entry that pairs two pool indices, one for a name and one for a type
 * descriptor, each stored as an unsigned 16-bit number after the tag byte. compareValue rebuilds
 * the entry in a target pool. It resolves both strings in the source pool, remaps only the
 * descriptor through TypeDescriptors with the given mapping, and adds the strings before the pair
 * that refers to them.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

class NameAndTypeConstant extends PoolConstant {
   int nameIndex;
   int typeIndex;

   @Override
   public int getTag() {
      return 12;
   }

   @Override
   public boolean equals(Object other) {
      try {
         try {
            // Only the two indices are compared, so entries from different pools that hold equal
            // numbers count as equal.
            if (other instanceof NameAndTypeConstant) {
               NameAndTypeConstant constant = (NameAndTypeConstant)other;
               if (constant.nameIndex != this.nameIndex) {
                  return false;
               } else if (constant.typeIndex != this.typeIndex) {
                  return false;
               } else {
                  return true;
               }
            } else {
               return false;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   @Override
   public void print(PrintWriter writer) {
      writer.print("NameAndType #");
      writer.print(this.nameIndex);
      writer.print(", type #");
      writer.println(this.typeIndex);
   }

   @Override
   public void write(DataOutputStream stream) throws IOException {
      stream.writeByte(12);
      // writeShort keeps the low 16 bits, matching the unsigned range that readUnsignedShort
      // produces when the entry is read back.
      stream.writeShort(this.nameIndex);
      stream.writeShort(this.typeIndex);
   }

   public NameAndTypeConstant(int nameIndex, int typeIndex, int index) {
      super(index);
      this.nameIndex = nameIndex;
      this.typeIndex = typeIndex;
   }

   public NameAndTypeConstant(DataInputStream stream, int index) throws IOException {
      super(index);
      this.nameIndex = stream.readUnsignedShort();
      this.typeIndex = stream.readUnsignedShort();
   }

   @Override
   public int hashCode() {
      // For indices in 0..65535 each pair gets a distinct hash: name 3 and type 7 give 0x30007,
      // which is 196615.
      return this.nameIndex << 16 ^ this.typeIndex;
   }

   @Override
   public int compareValue(ConstantPool source, ConstantPool target, Map<String, String> mapping) {
      // The name is copied unchanged; only the descriptor goes through the mapping.
      String name = source.getUtf8(this.nameIndex);
      String type = TypeDescriptors.remap(source.getUtf8(this.typeIndex), mapping);
      // Both strings must exist in the target before the pair is added, since the pair stores
      // their target indices.
      return target.addNameAndType(target.addUtf8(name), target.addUtf8(type));
   }

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }
}
