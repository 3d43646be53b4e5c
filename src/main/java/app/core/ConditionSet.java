/*
 * Keeps one predicate per Key and checks them together. The builder methods store a predicate for
 * a key, and a later call with an equal key replaces the earlier one. matches reads each key's
 * current value and needs every predicate to accept it. applyTo attaches the keys and listeners to
 * this set. merge returns a new set in which the argument's predicates win on shared keys. A
 * static string array is created when the class loads if none is set yet.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class ConditionSet
{
   /**
    * HashMap gives no set order, so the order in which matches and applyTo visit the keys is
    * unspecified.
    */
   private final Map<Key, Predicate<Object>> conditions = new HashMap<>();
   
   static
   {
      if (getStrings() == null)
      {
         setStrings(new String[1]);
      }
   }
   
   public Map<Key, Predicate<Object>> getConditions()
   {
      return this.conditions;
   }
   
   public ConditionSet whenEqual(Key key, Object value)
   {
      // The value must be non-null: a bound method reference on null throws NullPointerException
      // here, when the condition is registered.
      conditions.put(key, value::equals); // Equals
      
      return this;
   }
   
   public ConditionSet whenSatisfies(Key key, Predicate<Object> condition)
   {
      conditions.put(key, condition);
      
      return this;
   }
   
   public ConditionSet whenFalse(Key key)
   {
      // Only a Boolean false passes; null, Boolean.TRUE or any non-Boolean value fails.
      conditions.put(key, Boolean.FALSE::equals); // Equals false
      
      return this;
   }
   
   public ConditionSet whenNotEqual(Key key, Object value)
   {
      conditions.put(key, other ->
      {
         try
         {
            // A null value throws here, later, when matches runs the predicate, not when the
            // condition is registered.
            return !value.equals(other);
         }
         catch (WrappedException e)
         {
            throw rethrow(e);
         }
      });
      
      return this;
   }
   
   public ConditionSet merge(ConditionSet other)
   {
      ConditionSet conditionSet = new ConditionSet();
      
      conditionSet.conditions.putAll(conditions);
      // The other set is copied second, so its predicates override this set's on equal keys;
      // neither input set changes.
      conditionSet.conditions.putAll(other.conditions);
      
      return conditionSet;
   }
   
   private static WrappedException rethrow(WrappedException e)
   {
      return e;
   }
   
   public boolean matches()
   {
      try
      {
         // This returns false at the first rejecting predicate, and an empty set matches.
         for (Map.Entry<Key, Predicate<Object>> entry : conditions.entrySet())
         {
            Key key = entry.getKey();
            
            // Each key's value is read fresh on every call, so the same set can give different
            // results over time.
            Object value = key.getValue();
            
            if (!entry.getValue().test(value))
            {
               return false;
            }
         }
         
         return true;
      }
      catch (WrappedException e)
      {
         throw rethrow(e);
      }
   }
   
   public ConditionSet whenTrue(Key key)
   {
      conditions.put(key, Boolean.TRUE::equals);
      
      return this;
   }
   
   public void applyTo(Entry<?, ?>... listeners)
   {
      for (Map.Entry<Key, Predicate<Object>> condition : conditions.entrySet())
      {
         condition.getKey().attachTo(listeners);
         
         // This runs once per condition, so with three conditions each listener receives
         // addConditionSet three times; with no conditions nothing is attached.
         for (Entry<?, ?> listener : listeners)
         {
            listener.addConditionSet(this);
         }
      }
   }

   public static String[] getStrings()
   {
      return strings;
   }

   public static void setStrings(String[] strings)
   {
      ConditionSet.strings = strings;
   }

   private static String[] strings;
}
