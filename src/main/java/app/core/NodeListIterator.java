/*
 * Walks an InsnList's linked nodes in both directions, keeping a cursor that sits between the
 * nodes held in previous and next. Each move records the node it returned in lastReturned, which
 * remove and set act on and which add clears. Edits go through the list's own insert, remove and
 * set methods. Index queries build the list's index cache on first use.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

final class NodeListIterator implements ListIterator
{
	NodeListIterator(InsnList list, int index)
	{

		this.list = list;
		
		// An index equal to size() is allowed and places the cursor after the last node.
		if (index < 0 || index > list.size())
			throw new IndexOutOfBoundsException();

		if (index == list.size())
		{
			next = null;
			previous = list.getLast();
		}
		else
		{
			// Steps forward from the head index times, so the cost grows with the index.
			AbstractInsnNode e = list.getFirst();
			
			for (int i = 0; i < index; i++)
				e = e.next;

			next = e;
			previous = e.previous;
		}
    }
	
	public int nextIndex()
	{
		if (next == null)
			return list.size();
		else
		{
			// node indices are only valid once the cache has been built
			if (list.cache == null)
				list.cache = list.buildCache();
			
			return next.index;
		}
	}

	public boolean hasNext()
	{
		return next != null;
	}
	
	public Object next()
	{
		if (next == null)
			throw new NoSuchElementException();
		
		AbstractInsnNode e = next;
		previous = e;
		next = next.next;
		lastReturned = e;
		return e;
	}

	public int previousIndex()
	{
		if (previous == null)
			return -1;
		else
		{
			if (list.cache == null)
				list.cache = list.buildCache();
			
			return previous.index;
		}
	}

	public boolean hasPrevious()
	{
		return previous != null;
	}

	public Object previous()
	{
		if (previous == null)
			throw new NoSuchElementException();
		
		AbstractInsnNode e = previous;
		next = e;
		previous = e.previous;
		lastReturned = e;
		return e;
	}

	public void add(Object o)
	{
		if (next != null)
			list.insertBefore(next, (AbstractInsnNode) o);
		else if (previous != null)
			list.insertAfter(previous, (AbstractInsnNode) o);
		else
			list.add((AbstractInsnNode) o);
		
		// The new node becomes previous, so the next call to next() returns the node it would have
		// returned before add.
		previous = (AbstractInsnNode) o;
		lastReturned = null;
	}

	public void remove()
	{
		if (lastReturned == null)
			throw new IllegalStateException();
		
		// After previous(), lastReturned equals next; after next(), it equals previous. The cursor
		// steps past the removed node on that side.
		if (lastReturned == next)
			next = next.next;
		else
			previous = previous.previous;
		
		list.remove(lastReturned);
		lastReturned = null;
	}

	public void set(Object o)
	{
		if (lastReturned == null)
			throw new IllegalStateException();
		
		list.set(lastReturned, (AbstractInsnNode) o);
		
		if (lastReturned == previous)
			previous = (AbstractInsnNode) o;
		else
			next = (AbstractInsnNode) o;
	}

	final InsnList list;
	AbstractInsnNode next;
	AbstractInsnNode previous;
	AbstractInsnNode lastReturned;
}
