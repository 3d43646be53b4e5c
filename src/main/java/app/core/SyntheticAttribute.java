/*
 * Models the Synthetic attribute, which has no body bytes. Copying to another pool just builds a
 * new empty one there, since there is nothing to remap.
 */
package app.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class SyntheticAttribute extends ClassAttribute {
   public SyntheticAttribute(ConstantPool constantPool) {
      // A Synthetic attribute always carries zero data bytes.
      super(constantPool, "Synthetic", new byte[0]);
   }

   @Override
   public ClassAttribute copyWithRemap(ConstantPool target, Map<String, String> typeMapping) {
      return new SyntheticAttribute(target);
   }

   SyntheticAttribute(ConstantPool constantPool, int nameIndex, DataInputStream input) throws IOException {
      super(constantPool, nameIndex, input);
   }
}
