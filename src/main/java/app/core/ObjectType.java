/*
 * Verifier type for the class named in className, which may be an array descriptor. Assignability
 * is name equality unless the other type is uninitialized, which then decides; getArrayType adds
 * or strips array dimensions.
 */
package app.core;

import java.util.Set;

public class ObjectType
extends VerifierType {
   private String className;

   public ObjectType(String className) {
      this.className = className;
   }

   @Override
   public boolean is2WordType() {
      return false;
   }

   @Override
   public TypeKind getKind() {
      return null;
   }

   @Override
   public boolean isAssignableFrom(VerifierType other) {
      // An uninitialized type such as IndexedObjectType accepts only its own kind, so a plain
      // ObjectType and an IndexedObjectType are never assignable.
      if (other.isUninit()) {
         return other.isAssignableFrom(this);
      }
      return this.className.equals(other.getName());
   }

   @Override
   public String getName() {
      return this.className;
   }

   @Override
   public VerifierType getArrayType(int dims) throws MissingSourceException {
      if (dims == 0) {
         return this;
      }
      if (dims > 0) {
         // Positive dims prefixes that many '[': "java.lang.String" with dims 2 becomes
         // "[[Ljava/lang/String;", while "[I" with dims 1 becomes "[[I".
         char[] arrayType = new char[dims];
         for (int i = 0; i < dims; ++i) {
            arrayType[i] = '[';
         }
         String type = this.getName();
         if (type.charAt(0) != '[') {
            type = "L" + type.replace('.', '/') + ";";
         }
         String arrayClassName = new String(arrayType) + type;
         return new ObjectType(arrayClassName);
      }
      // Negative dims strips -dims leading '[' and fails if any of them is another character; the
      // next char picks the element type.
      for (int i = 0; i < -dims; ++i) {
         if (this.className.charAt(i) == '[') continue;
         throw new MissingSourceException("no " + dims + " dimensional array type: " + this.getName());
      }
      char elementCode = this.className.charAt(-dims);
      if (elementCode == '[') {
         // For example "[[I" with dims -1 gives "[I".
         return new ObjectType(this.className.substring(-dims));
      }
      if (elementCode == 'L') {
         // Drops the 'L' and the trailing ';' and restores dots: "[Ljava/lang/String;" with dims
         // -1 gives "java.lang.String".
         return new ObjectType(this.className.substring(-dims + 1, this.className.length() - 1).replace('/', '.'));
      }
      if (elementCode == TypeKind.codeOf(PrimitiveTypes.INT)) {
         return PrimitiveTypes.INT;
      }
      if (elementCode == TypeKind.codeOf(PrimitiveTypes.FLOAT)) {
         return PrimitiveTypes.FLOAT;
      }
      if (elementCode == TypeKind.codeOf(PrimitiveTypes.DOUBLE)) {
         return PrimitiveTypes.DOUBLE;
      }
      if (elementCode == TypeKind.codeOf(PrimitiveTypes.LONG)) {
         return PrimitiveTypes.LONG;
      }
      // byte, char, short and boolean elements are ints to the verifier; any other code maps to OBJECT.
      if ("BCSZ".indexOf(elementCode) >= 0) {
         return PrimitiveTypes.INT;
      }
      return PrimitiveTypes.OBJECT;
   }

   @Override
   public int findIndex(ConstantPool constantPool) {
      return constantPool.addClass(this.getName());
   }

   @Override
   public void setType(String string, TypePool target) throws BadBytecodeException {
   }

   @Override
   public int getTypeTag() {
      return 7;
   }

   @Override
   String describe(Set<VerifierType> set) {
      return this.className;
   }
}
