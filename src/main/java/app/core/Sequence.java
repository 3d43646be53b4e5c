/*
 * Sequence contract: copy from or compare with another, read its ints, seek, translate longs.
 */
package app.core;

public interface Sequence {
   void assign(Sequence other);

   int[] getValues();

   void seek(long position);

   boolean matches(Sequence other);

   long translate(long value);
}
