/*
 * Extends the annotation copier to handle a run of type annotations. It writes the count, then
 * reads each entry's target and type path through a delegating visitor before the inherited
 * readAnnotation copies the annotation itself. The writer and the reader share the inherited
 * output and constant pools set up in the constructor.
 */
package app.core;

import java.util.Map;

class BinaryDecoder extends AnnotationsCopier {

   DelegatingVisitor reader;

   @Override
   int decodeValues(int pos, int numValues) throws Exception {
      writer.writeValue(numValues);
      byte[] data = this.data;

      for(int valueIndex = 0; valueIndex < numValues; ++valueIndex) {
         // Masking with 255 turns the signed byte into the range 0–255, e.g. byte -1 gives 255.
         int identifier = data[pos] & 255;
         int typeReference = this.reader.readTarget(pos + 1, identifier);
         int typeAnnotation = this.reader.readTypePath(typeReference);
         pos = this.readAnnotation(typeAnnotation);
      }

      return pos;
   }

   BinaryDecoder(byte[] data, ConstantPool values, ConstantPool types, Map<String, String> annotations) {
      super(data, values, types, annotations, false);
      // The writer is built on super.output, which exists only after the super constructor has
      // run.
      TypeAnnotationsWriter writer = new TypeAnnotationsWriter(super.output, types);
      this.writer = writer;
      this.reader = new DelegatingVisitor(data, values, types, annotations, writer);
   }
}
