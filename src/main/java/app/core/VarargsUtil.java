/*
 * Converts primitive and object arrays into new mutable ArrayLists, one element per array slot in
 * the same order, and builds lists by appending, null-filling or copying an array prefix. Each
 * array converter returns an empty list instead of null for a null array, so callers can iterate
 * the result without checking.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

final class VarargsUtil {

   static List<Integer> asIntegerList(int[] values) {
      // A null array yields a fresh empty list, the same as a zero-length array.
      if(values == null) {
         return (new ArrayList());
      } else {
         // Capacity equals the array length so the loop adds without regrowing.
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            int value = values[index];
            // Each value is boxed through valueOf; for example {3, 7} becomes the list [3, 7].
            list.add(Integer.valueOf(value));
         }

         return list;
      }
   }

   static List<Boolean> asBooleanList(boolean[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            boolean value = values[index];
            list.add(Boolean.valueOf(value));
         }

         return list;
      }
   }

   static List<Double> asDoubleList(double[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            double value = values[index];
            list.add(Double.valueOf(value));
         }

         return list;
      }
   }

   static List<Long> asLongList(long[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            long value = values[index];
            list.add(Long.valueOf(value));
         }

         return list;
      }
   }

   static List<Byte> asByteList(byte[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            byte value = values[index];
            list.add(Byte.valueOf(value));
         }

         return list;
      }
   }

   static List<Short> asShortList(short[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            short value = values[index];
            list.add(Short.valueOf(value));
         }

         return list;
      }
   }

   static List<Float> asFloatList(float[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            float value = values[index];
            list.add(Float.valueOf(value));
         }

         return list;
      }
   }

   static List<Character> asCharacterList(char[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            char value = values[index];
            list.add(Character.valueOf(value));
         }

         return list;
      }
   }

   /**
    * The elements are copied one by one, so the returned list is independent of the array: later
    * writes to either do not show in the other, and the list can grow.
    */
   static <T extends Object> List<T> asList(T[] values) {
      if(values == null) {
         return (new ArrayList());
      } else {
         ArrayList list = new ArrayList(values.length);

         for(int index = 0; index < values.length; ++index) {
            Object value = values[index];
            list.add(value);
         }

         return list;
      }
   }

   static <T extends Object> List<T> appendToList(List<T> list, T element) {
      // A null list is replaced by a new one, so callers must keep the returned list rather than
      // their argument.
      if(list == null) {
         list = new ArrayList(1);
      }

      list.add(element);
      return list;
   }

   /**
    * Fills size slots with null, e.g. size 3 gives [null, null, null]; a negative size makes the
    * ArrayList constructor throw IllegalArgumentException.
    */
   static <T extends Object> List<T> nullList(int size) {
      ArrayList list = new ArrayList(size);

      for(int index = 0; index < size; ++index) {
         list.add(null);
      }

      return list;
   }

   /**
    * Copies values[0] through values[count - 1]; count must not exceed values.length or indexing
    * throws, and a count of 0 returns an empty list without reading the array.
    */
   static <T extends Object> List<T> copyPrefix(int count, T[] values) {
      ArrayList list = new ArrayList(count);

      for(int index = 0; index < count; ++index) {
         list.add(values[index]);
      }

      return list;
   }
}
