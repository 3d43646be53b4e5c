/*
 * Loads one shared string on first request and caches it in a static field. get and getFallback
 * return the same cached value, because resolve never reads its boolean argument.
 */
package app.core;

public class LazyText
{
   private static String value;
   
   private static void load()
   {
      value = Strings.gat();
   }
   
   static
   {
      if (getStrings() == null)
      {
         setStrings(new String[4]);
      }
   }
   
   public static String resolve(boolean log400a)
   {
      try
      {
         // If load gives null, the next call loads again, so a null result is never cached.
         if (value == null)
         {
            LazyText.load();
         }
      }
      catch (WrappedException e)
      {
         throw rethrow(e);
      }
      
      return value;
   }

   private static WrappedException rethrow(WrappedException e)
   {
      return e;
   }
   
   public static String get()
   {
      return resolve(true);
   }
   
   public static String getFallback()
   {
      return resolve(false);
   }

   public static String[] getStrings()
   {
      return strings;
   }

   public static void setStrings(String[] strings)
   {
      LazyText.strings = strings;
   }

   private static String[] strings;
}
