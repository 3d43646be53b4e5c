/*
 * Keeps a set of ListEntry objects, loads it from and saves it to a Gson JsonArray, and tells the
 * EntryListener in ClientRoot's registry about each addition and removal. load goes through clear
 * first, so every old entry triggers onRemove before the new entries trigger onAdd. Because the
 * store is a HashSet, the order save writes need not match the order load read.
 */
package app.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ItemList {
   private final Set<ListEntry> items = new HashSet<>();

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }

   public Set<ListEntry> getItems() {
      return this.items;
   }

   /**
    * Elements that are not JSON objects are skipped; each object becomes a new ListEntry through
    * add, so the listener sees it.
    */
   public void load(JsonArray array) {
      this.clear();
      int index = 0;

      while(true) {
         try {
            if (index >= array.size()) {
               return;
            }

            JsonElement element = array.get(index);

            entry: {
               try {
                  if (!element.isJsonObject()) {
                     break entry;
                  }
               } catch (WrappedException exception) {
                  throw rethrow(exception);
               }

               if (!element.isJsonNull()) {
                  this.add(new ListEntry(element.getAsJsonObject()));
               }
            }

            ++index;
         } catch (WrappedException exception) {
            try {
               throw rethrow(exception);
            } catch (WrappedException rethrown) {
               throw rethrow(rethrown);
            }
         }
      }
   }

   public JsonArray save() {
      JsonArray array = new JsonArray();
      Iterator<ListEntry> iterator = this.items.iterator();

      while(iterator.hasNext()) {
         ListEntry entry = iterator.next();
         array.add(entry.toJson());
      }

      return array;
   }

   public void clear() {
      // Iterating a copy lets remove change items during the loop without a
      // ConcurrentModificationException from the set's own iterator.
      Iterator<ListEntry> iterator = (new HashSet<>(this.items)).iterator();

      while(iterator.hasNext()) {
         ListEntry entry = iterator.next();
         this.remove(entry);
      }

   }

   public void remove(ListEntry entry) {
      if (entry != null) {
         // The listener is told about the removal even when the entry was not in the set; only
         // null is ignored.
         EntryListener listener = ClientRoot.instance.getRegistry().get(EntryListener.class);
         this.items.remove(entry);
         listener.onRemove(entry);
      }
   }

   public void add(ListEntry entry) {
      // An entry equal to one already held leaves the set unchanged, but onAdd still fires.
      this.items.add(entry);
      ClientRoot.instance.getRegistry().get(EntryListener.class).onAdd(entry);
   }
}
