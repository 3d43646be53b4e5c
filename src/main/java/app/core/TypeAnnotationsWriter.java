/*
 * Writes the target and type path parts of JVM class-file type annotations to the stream inherited
 * from AnnotationsWriter. Single-byte fields go straight to out.write, which keeps only the low
 * eight bits, while two-byte fields go through writeShort. Callers must emit the pieces in
 * class-file order: target, then type path, then the annotation body.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public class TypeAnnotationsWriter extends AnnotationsWriter {
   public void writeTypeParameterBoundTarget(int targetType, int typeParameterIndex, int boundIndex) throws IOException {
      this.out.write(targetType);
      this.out.write(typeParameterIndex);
      this.out.write(boundIndex);
   }

   @Override
   public void writeValue(int value) throws IOException {
      super.writeValue(value);
   }

   public TypeAnnotationsWriter(OutputStream stream, ConstantPool pool) {
      super(stream, pool);
   }

   /**
    * Writes one localvar_target table entry. writeLocalVarTarget writes the entry count first, and
    * callers follow it with that many entries.
    */
   public void writeLocalVarTargetTable(int startPc, int length, int index) throws IOException {
      this.writeShort(startPc);
      this.writeShort(length);
      this.writeShort(index);
   }

   /**
    * Writes only the path length byte; each step then follows through writeTypePathStep.
    */
   public void writeTypePath(int pathLength) throws IOException {
      this.out.write(pathLength);
   }

   /**
    * 22 (0x16) is the target type of a formal parameter; the index follows as a single byte, so
    * indices above 255 wrap.
    */
   public void writeFormalParameterTarget(int index) throws IOException {
      this.out.write(22);
      this.out.write(index);
   }

   public void writeCatchTarget(int exceptionTableIndex) throws IOException {
      // Writes a fixed target type byte and then a two-byte index, unlike the one-byte index in
      // writeFormalParameterTarget.
      this.out.write(66);
      this.writeShort(exceptionTableIndex);
   }

   public void writeOffsetTarget(int targetType, int offset) throws IOException {
      this.out.write(targetType);
      this.writeShort(offset);
   }

   public void writeLocalVarTarget(int targetType, int tableLength) throws IOException {
      this.out.write(targetType);
      this.writeShort(tableLength);
   }

   public void writeTypePathStep(int typePathKind, int typeArgumentIndex) throws IOException {
      this.out.write(typePathKind);
      this.out.write(typeArgumentIndex);
   }

   public void writeEmptyTarget(int targetType) throws IOException {
      this.out.write(targetType);
   }

   public void writeTypeParameterTarget(int targetType, int typeParameterIndex) throws IOException {
      this.out.write(targetType);
      this.out.write(typeParameterIndex);
   }

   public void writeSupertypeTarget(int supertypeIndex) throws IOException {
      // Same shape as the catch target: a fixed type byte, then the index as a writeShort word.
      this.out.write(16);
      this.writeShort(supertypeIndex);
   }

   /**
    * Layout is the target type byte, then the offset as a writeShort word, then the type argument
    * index byte, in that order.
    */
   public void writeTypeArgumentTarget(int targetType, int offset, int typeArgumentIndex) throws IOException {
      this.out.write(targetType);
      this.writeShort(offset);
      this.out.write(typeArgumentIndex);
   }

   public void writeThrowsTarget(int throwsTypeIndex) throws IOException {
      // A fixed type byte, then a two-byte index, so indices up to 65535 fit here.
      this.out.write(23);
      this.writeShort(throwsTypeIndex);
   }
}
