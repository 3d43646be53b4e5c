/*
 * Walks a list backwards by mapping forward iteration onto a ListIterator's previous calls. The
 * iterator must start at the list's end to visit every element, and remove deletes the element
 * last returned.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

class ReverseIterator implements Iterator {
  final ReversedList owner;

  final ListIterator iterator;

  @Override
  public boolean hasNext() {
    return this.iterator.hasPrevious();
  }

  @Override
  public Object next() {
    return this.iterator.previous();
  }

  @Override
  public void remove() {
    this.iterator.remove();
  }

  ReverseIterator(ReversedList owner, ListIterator iterator) {
   this.owner = owner;
   this.iterator = iterator;
  }
}
