/*
 * Wraps a slot handle and reads counts through the slots accessor; isEmpty counts zero or any
 * negative count as empty.
 */
package app.core;

public class Slot extends ProxyBase {

    public int getSlotCount(int slot) { return SyntheticAccess.get().slots.getSlotCount(handle, slot); }

    public int getCount() { return SyntheticAccess.get().slots.getCount(handle); }
    public boolean isEmpty() { return SyntheticAccess.get().slots.getCount(handle) <= 0; }
    public Slot(Object handle) { super(handle); }
}
