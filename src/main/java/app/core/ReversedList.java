package app.core;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * A read view of a list in reverse order.
 */
class ReversedList extends AbstractList {
    private final List list;

    ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Iterator iterator() {
        return new ReverseIterator(this, list.listIterator(list.size()));
    }
}
