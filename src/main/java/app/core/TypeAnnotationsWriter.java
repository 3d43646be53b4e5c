package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class TypeAnnotationsWriter extends AnnotationsWriter {
   /**
    * Each byte write keeps only the low eight bits of its argument, as OutputStream.write does.
    */
   public void writeOpBytes3(int first, int second, int third) throws IOException {
      this.out.write(first);
      this.out.write(second);
      this.out.write(third);
   }

   @Override
   public void writeValue(int value) throws IOException {
      super.writeValue(value);
   }

   public TypeAnnotationsWriter(OutputStream stream, ConstantPool pool) {
      super(stream, pool);
   }

   /**
    * Writes three words in argument order, each through the inherited writeShort.
    */
   public void writeWords3(int first, int second, int third) throws IOException {
      this.writeShort(first);
      this.writeShort(second);
      this.writeShort(third);
   }

   public void writeOp(int opcode) throws IOException {
      this.out.write(opcode);
   }

   /**
    * 22 is the JVM lload opcode; the index follows as a single byte, so indices above 255 wrap.
    */
   public void writeLload(int index) throws IOException {
      this.out.write(22);
      this.out.write(index);
   }

   public void writeTaggedWord(int value) throws IOException {
      this.out.write(66);
      this.writeShort(value);
   }

   public void writeIndexedWord(int opcode, int index) throws IOException {
      this.out.write(opcode);
      this.writeShort(index);
   }

   public void writeOpWord(int opcode, int value) throws IOException {
      this.out.write(opcode);
      this.writeShort(value);
   }

   public void writeOpByte2(int opcode, int value) throws IOException {
      this.out.write(opcode);
      this.out.write(value);
   }

   public void writeByte2(int value) throws IOException {
      this.out.write(value);
   }

   public void writeBytePair(int first, int second) throws IOException {
      this.out.write(first);
      this.out.write(second);
   }

   public void writeBipush(int value) throws IOException {
      this.out.write(16);
      this.writeShort(value);
   }

   /**
    * Layout is the opcode byte, then a writeShort word, then one trailing byte, in that order.
    */
   public void writeOpWordByte(int opcode, int value, int trailing) throws IOException {
      this.out.write(opcode);
      this.writeShort(value);
      this.out.write(trailing);
   }

   public void writeFload(int index) throws IOException {
      this.out.write(23);
      this.writeShort(index);
   }
}
