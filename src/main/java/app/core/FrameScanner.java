package app.core;

public class FrameScanner {

   /**
    * Stack map bytes: an unsigned two-byte entry count, then per entry a code offset, a count of
    * locals, the locals' type items, a count of stack items and the stack's type items.
    */
   byte[] code;

   /**
    * onObjectVariable, onUninitialized and onTypeInfo are empty hooks that subclasses override to
    * see each item.
    */
   public void onObjectVariable(int offset, int operand) {
   }

   public FrameScanner(StackMapAttribute attribute) {
      this.code = attribute.getData();
   }

   // Tags 7 and 8 carry a two-byte operand; any other tag is a single byte.
   int advance(int index, int offset) {
      byte tag = this.code[offset];
      if(tag == 7) {
         int operand = ByteArrayUtils.readUnsignedShort(this.code, offset + 1);
         this.onObjectVariable(offset, operand);
         offset += 3;
      } else if(tag == 8) {
         int operand = ByteArrayUtils.readUnsignedShort(this.code, offset + 1);
         this.onUninitialized(offset, operand);
         offset += 3;
      } else {
         this.onTypeInfo(offset, tag);
         ++offset;
      }

      return offset;
   }

   public void onUninitialized(int offset, int operand) {
   }

   public int scanLocals(int offset, int frameOffset, int count) {
      return this.scanTypes(offset, frameOffset, count, true);
   }

   public int scanStack(int offset, int frameOffset, int count) {
      return this.scanTypes(offset, frameOffset, count, false);
   }

   public int scanTypes(int offset, int frameOffset, int count, boolean locals) {
      for(int index = 0; index < count; ++index) {
         offset = this.advance(index, offset);
      }

      return offset;
   }

   public void parse() {
      int entryCount = ByteArrayUtils.readUnsignedShort(this.code, 0);
      int offset = 2;

      for(int entry = 0; entry < entryCount; ++entry) {
         int frameOffset = ByteArrayUtils.readUnsignedShort(this.code, offset);
         // Skips the code offset and the count of locals together. For an entry at offset 2, the
         // count is read at 4 and the items start at 6.
         offset += 4;
         int localCount = ByteArrayUtils.readUnsignedShort(this.code, offset - 2);
         offset = this.scanLocals(offset, frameOffset, localCount);
         int stackCount = ByteArrayUtils.readUnsignedShort(this.code, offset);
         // The +2 steps past the count of stack items just read.
         offset = this.scanStack(offset + 2, frameOffset, stackCount);
      }

   }

   public void onTypeInfo(int offset, byte tag) {
   }
}
