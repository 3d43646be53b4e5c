/*
 * Reader built from a method and a class reference. It reports name, load and finish state through
 * the inherited member, and reads an int result after a header.
 */
package app.core;

public final class ResultReader extends BaseReader {
   @Override
   public String getName() {
      // A loaded member reports the static initialiser name "<clinit>"; otherwise the owner's name
      // is used.
      return this.member.isLoaded() ? "<clinit>" : this.owner.getName();
   }

   protected ResultReader(MethodNode method, ClassRef classRef) {
      super(classRef, method);
   }

   public boolean isFinished() {
      return this.member.isFinished();
   }

   @Override
   int readResult(AttributeSource source) throws SourceException {
      CodeReader reader = source.getReader();

      try {
         reader.readHeader();
         // Bytecode errors from either read reach callers only as SourceException.
         return reader.readInt();
      } catch (BadBytecodeException e) {
         // Wrap reader failures
         throw new SourceException(e);
      }
   }

   private static CheckedError unwrap(CheckedError error) {
      return error;
   }

   public boolean isLoaded() {
      return this.member.isLoaded();
   }
}
