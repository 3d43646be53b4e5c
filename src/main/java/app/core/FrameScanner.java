package app.core;

public class FrameScanner {

   /**
    * Stack map bytes: an unsigned two-byte entry count, then per entry a key, a forward count,
    * forward items, a backward count and backward items.
    */
   byte[] code;

   /**
    * onCopy, onCall and onByte are empty hooks that subclasses override to see each item.
    */
   public void onCopy(int offset, int operand) {
   }

   public FrameScanner(StackMapAttribute attribute) {
      this.code = attribute.getData();
   }

   // Tags 7 and 8 carry a two-byte operand; any other tag is a single byte.
   int advance(int index, int offset) {
      byte tag = this.code[offset];
      if(tag == 7) {
         int operand = ByteArrayUtils.readUnsignedShort(this.code, offset + 1);
         this.onCopy(offset, operand);
         offset += 3;
      } else if(tag == 8) {
         int operand = ByteArrayUtils.readUnsignedShort(this.code, offset + 1);
         this.onCall(offset, operand);
         offset += 3;
      } else {
         this.onByte(offset, tag);
         ++offset;
      }

      return offset;
   }

   public void onCall(int offset, int operand) {
   }

   public int scanForward(int offset, int key, int count) {
      return this.scanN(offset, key, count, true);
   }

   public int scanBackward(int offset, int key, int count) {
      return this.scanN(offset, key, count, false);
   }

   public int scanN(int offset, int key, int count, boolean forward) {
      for(int index = 0; index < count; ++index) {
         offset = this.advance(index, offset);
      }

      return offset;
   }

   public void parse() {
      int entryCount = ByteArrayUtils.readUnsignedShort(this.code, 0);
      int offset = 2;

      for(int entry = 0; entry < entryCount; ++entry) {
         int key = ByteArrayUtils.readUnsignedShort(this.code, offset);
         // Skips the key and the forward count together. For an entry at offset 2, the count is
         // read at 4 and the items start at 6.
         offset += 4;
         int forwardCount = ByteArrayUtils.readUnsignedShort(this.code, offset - 2);
         offset = this.scanForward(offset, key, forwardCount);
         int backwardCount = ByteArrayUtils.readUnsignedShort(this.code, offset);
         // The +2 steps past the backward count just read.
         offset = this.scanBackward(offset + 2, key, backwardCount);
      }

   }

   public void onByte(int offset, byte tag) {
   }
}
