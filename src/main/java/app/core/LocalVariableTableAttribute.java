/*
 * Models a LocalVariableTable attribute over a flat byte array: a 2-byte entry count followed by
 * 10-byte entries. Each getter reads a field at 2 + 10*entry + the field's offset, and names and
 * descriptors are resolved through the owning constant pool. appendEntry grows the array by one
 * entry. shiftEntries moves or stretches bytecode ranges around a position. copyWithRemap rebuilds
 * the table for another pool with its descriptor types remapped.
 */
package app.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Each entry is 10 bytes after the 2-byte count: start_pc, length, name_index,
 * descriptor_index and index, each an unsigned short.
 */
public class LocalVariableTableAttribute extends ClassAttribute {
   public int getLength(int entry) {
      // Entry 1's length sits at 1*10+4 = 14, which is 2 bytes of count, 10 bytes for entry 0, and
      // 2 bytes for start_pc.
      return ByteArrayUtils.readUnsignedShort(this.data, entry * 10 + 4);
   }

   public LocalVariableTableAttribute(ConstantPool constantPool) {
      super(constantPool, "LocalVariableTable", new byte[2]);
      // An empty table is exactly the 2-byte count, set to zero.
      ByteArrayUtils.writeShort(0, this.data, 0);
   }

   public int getEntryCount() {
      return ByteArrayUtils.readUnsignedShort(this.data, 0);
   }

   public int getDescriptorIndex(int entry) {
      return ByteArrayUtils.readUnsignedShort(this.data, 8 + entry * 10);
   }

   public int getIndex(int entry) {
      // index is the last field of an entry (field offset 8), so entry 0's index sits at 2+8 = 10.
      return ByteArrayUtils.readUnsignedShort(this.data, entry * 10 + 10);
   }

   public int getStartPc(int entry) {
      return ByteArrayUtils.readUnsignedShort(this.data, entry * 10 + 2);
   }

   LocalVariableTableAttribute(ConstantPool constantPool, int nameIndex, DataInputStream input) throws IOException {
      super(constantPool, nameIndex, input);
   }

   LocalVariableTableAttribute(ConstantPool constantPool, String name, byte[] data) {
      super(constantPool, name, data);
   }

   public void appendEntry(int startPc, int length, int nameIndex, int descriptorIndex, int index) {
      int oldLength = this.data.length;
      // With one existing entry, oldLength is 12, the new array is 22 bytes, and the new entry
      // fills bytes 12 to 21.
      byte[] newData = new byte[oldLength + 10];
      // The count is written fresh, so the loop below copies only from offset 2 and leaves the old
      // count behind.
      ByteArrayUtils.writeShort(this.getEntryCount() + 1, newData, 0);

      for (int offset = 2; offset < oldLength; ++offset) {
         newData[offset] = this.data[offset];
      }

      ByteArrayUtils.writeShort(startPc, newData, oldLength);
      ByteArrayUtils.writeShort(length, newData, oldLength + 2);
      ByteArrayUtils.writeShort(nameIndex, newData, oldLength + 4);
      ByteArrayUtils.writeShort(descriptorIndex, newData, oldLength + 6);
      ByteArrayUtils.writeShort(index, newData, oldLength + 8);
      // The array is replaced, so any earlier reference to the old data does not see the new
      // entry.
      this.data = newData;
   }

   public String getDescriptor(int entry) {
      return this.getConstantPool().getUtf8(this.getDescriptorIndex(entry));
   }

   /**
    * For each entry, if start lies past position, the whole range moves by delta. Otherwise, if
    * the range runs past position, only its length grows by delta. With inclusive, a start or end
    * equal to position also counts. Example: start 10, length 5, position 12, delta 3 keeps start
    * 10 and gives length 8.
    */
   void shiftEntries(int position, int delta, boolean inclusive) {
      int count = this.getEntryCount();

      for (int entry = 0; entry < count; ++entry) {
         int offset = entry * 10 + 2;
         int start = ByteArrayUtils.readUnsignedShort(this.data, offset);
         int length = ByteArrayUtils.readUnsignedShort(this.data, offset + 2);
         // An entry starting at pc 0 never has its start moved even when inclusive, so a variable
         // live from method entry stays anchored at 0 and its length grows instead.
         if (start > position || inclusive && start == position && start != 0) {
            ByteArrayUtils.writeShort(start + delta, this.data, offset);
         } else if (start + length > position || inclusive && start + length == position) {
            ByteArrayUtils.writeShort(length + delta, this.data, offset + 2);
         }
      }

   }

   public int getNameIndex(int entry) {
      return ByteArrayUtils.readUnsignedShort(this.data, entry * 10 + 6);
   }

   public String getName(int entry) {
      return this.getConstantPool().getUtf8(this.getNameIndex(entry));
   }

   @Override
   public ClassAttribute copyWithRemap(ConstantPool target, Map<String, String> typeMapping) {
      byte[] source = this.getData();
      byte[] copy = new byte[source.length];
      ConstantPool sourcePool = this.getConstantPool();
      // The result wraps the copy array now, and the loop below fills it entry by entry.
      LocalVariableTableAttribute result = this.createCopy(target, copy);
      int count = ByteArrayUtils.readUnsignedShort(source, 0);
      ByteArrayUtils.writeShort(count, copy, 0);
      int offset = 2;

      for (int entry = 0; entry < count; ++entry) {
         int startPc = ByteArrayUtils.readUnsignedShort(source, offset);
         int length = ByteArrayUtils.readUnsignedShort(source, offset + 2);
         int nameIndex = ByteArrayUtils.readUnsignedShort(source, offset + 4);
         int descriptorIndex = ByteArrayUtils.readUnsignedShort(source, offset + 6);
         int index = ByteArrayUtils.readUnsignedShort(source, offset + 8);
         // start_pc, length and index refer to bytecode offsets and a slot number, not to the
         // pool, so they are copied unchanged.
         ByteArrayUtils.writeShort(startPc, copy, offset);
         ByteArrayUtils.writeShort(length, copy, offset + 2);
         // Index 0 means no entry and is written back as 0 without any pool lookup. Other name
         // indices are copied into the target pool.
         if (nameIndex != 0) {
            nameIndex = sourcePool.copyEntry(nameIndex, target, null);
         }

         ByteArrayUtils.writeShort(nameIndex, copy, offset + 4);
         if (descriptorIndex != 0) {
            // Descriptors are not copied as-is: the type names are rewritten through typeMapping
            // and added to the target as a new UTF-8 entry.
            descriptorIndex = target.addUtf8(TypeDescriptors.remap(sourcePool.getUtf8(descriptorIndex), typeMapping));
         }

         ByteArrayUtils.writeShort(descriptorIndex, copy, offset + 6);
         ByteArrayUtils.writeShort(index, copy, offset + 8);
         offset += 10;
      }

      return result;
   }

   /**
    * The copy keeps this attribute's name and takes the given pool and data.
    */
   LocalVariableTableAttribute createCopy(ConstantPool constantPool, byte[] data) {
      return new LocalVariableTableAttribute(constantPool, this.getName(), data);
   }
}
