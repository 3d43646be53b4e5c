/*
 * Holds an index with a node array, a length, a dirty flag, a head node and a parent edge, and
 * entries order by index.
 */
package app.core;

class SortedEntry implements Comparable<SortedEntry> {

   int index;
   FlowNode head;
   FlowNode[] items;
   boolean dirty;
   int length;
   TypeEdge parent;

   SortedEntry(int _index) {
      this.index = _index;
      this.head = null;
      this.items = null;
      this.dirty = false;
      this.length = 0;
      this.parent = null;
   }

   @Override
   public int compareTo(SortedEntry other) {
      // A null other gives -1. Otherwise the result is the index difference, e.g. indices 3 and 7
      // give -4, so 3 sorts first.
      return null == other ? -1 : this.index - other.index;
   }

   /**
    * Replaces the array, length and flag together, leaving index, head and parent unchanged.
    */
   void assign(FlowNode[] newItems, int newLength, boolean isDirty) {
      this.items = newItems;
      this.length = newLength;
      this.dirty = isDirty;
   }
}
