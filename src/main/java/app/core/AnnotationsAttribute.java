/*
 * Holds the raw bytes of an annotations attribute and turns them into objects on demand.
 * getAnnotations decodes the bytes with ValueDecoder against the owning constant pool, and
 * toString joins the decoded entries with ", ". copyWithRemap re-encodes the bytes into a target
 * pool through AnnotationsCopier, applying the type mapping. A failure while decoding or copying
 * is rethrown as an unchecked RuntimeException.
 */
package app.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class AnnotationsAttribute extends ClassAttribute {
   AnnotationsAttribute(ConstantPool constantPool, int nameIndex, DataInputStream input) throws IOException {
      super(constantPool, nameIndex, input);
   }

   @Override
   public ClassAttribute copyWithRemap(ConstantPool target, Map<String, String> typeMapping) {
      AnnotationsCopier decoder = new AnnotationsCopier(this.data, this.constantPool, target, typeMapping);
      // Attributes named "...ParameterAnnotations" hold one annotation list per parameter, so the
      // copier is told before decode runs.
      decoder.parameters = this.getName().endsWith("ParameterAnnotations");

      try {
         decoder.decode();
         // The copy is bound to the target pool because the re-encoded bytes point into that pool.
         return new AnnotationsAttribute(target, this.getName(), decoder.getResult());
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public AnnotationsAttribute(ConstantPool constantPool, String name, byte[] data) {
      super(constantPool, name, data);
   }

   @Override
   public String toString() {
      AnnotationEntry[] entries = this.getAnnotations();
      StringBuilder builder = new StringBuilder();

      for (int i = 0; i < entries.length; ++i) {
         builder.append(entries[i].toString());
         // No separator follows the last entry, and an attribute with no entries yields "".
         if (i != entries.length - 1) {
            builder.append(", ");
         }
      }

      return builder.toString();
   }

   public AnnotationEntry[] getAnnotations() {
      try {
         ValueDecoder decoder = new ValueDecoder(this.data, this.constantPool);
         return decoder.getValues();
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
