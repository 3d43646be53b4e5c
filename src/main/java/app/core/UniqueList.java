/*
 * Growable array that appends the links of a chain in order, skipping any link whose key equals
 * the key of one already stored. toArray returns a copy trimmed to the current size.
 */
package app.core;

final class UniqueList {
   private ChainLink[] items = new ChainLink[6];
   private int size;

   ChainLink[] toArray() {
      ChainLink[] copy = new ChainLink[this.size];
      System.arraycopy(this.items, 0, copy, 0, this.size);
      return copy;
   }

   private void append(ChainLink entry) {
      if (this.size >= this.items.length) {
         // Grows by a fixed 6 slots each time, so capacity goes 6, 12, 18.
         ChainLink[] grown = new ChainLink[this.items.length + 6];
         System.arraycopy(this.items, 0, grown, 0, this.size);
         this.items = grown;
      }

      this.items[this.size++] = entry;
   }

   void appendChain(ChainLink start) {
      for (ChainLink current = start; current != null; current = current.next) {
         if (!this.contains(current)) {
            this.append(current);
         }
      }
   }

   private boolean contains(ChainLink link) {
      for (int i = 0; i < this.size; i++) {
         if (this.items[i].key.equals(link.key)) {
            return true;
         }
      }

      return false;
   }
}
