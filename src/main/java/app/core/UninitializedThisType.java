package app.core;

import java.util.Set;

/**
 * Always built with offset -1, so a copy needs only the name. findIndex reports 0 without reading
 * the pool.
 */
public class UninitializedThisType extends IndexedObjectType {
   UninitializedThisType(String name) {
      super(-1, name);
   }

   @Override
   public int getTypeTag() {
      return 6;
   }

   @Override
   public IndexedObjectType copyIndexed() {
      return new UninitializedThisType(this.getName());
   }

   @Override
   public int findIndex(ConstantPool pool) {
      return 0;
   }

   @Override
   String describe(Set<VerifierType> visited) {
      return "uninit:this";
   }
}
