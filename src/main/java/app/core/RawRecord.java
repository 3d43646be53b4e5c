/*
 * A plain holder of a flag, a number and two public shorts, with package-private construction and
 * no behaviour.
 */
package app.core;

public class RawRecord
{
   boolean flag;
   int     number;
   public short firstShort;
   public short secondShort;

   RawRecord()
   {
   }
}
