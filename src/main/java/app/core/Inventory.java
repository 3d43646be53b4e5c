/*
 * Reads the main and offhand slots of an inventory handle as Slot wrappers, and reports their item
 * counts, using -1 for an empty slot.
 */
package app.core;

public class Inventory extends ProxyBase {

    public Slot getOffhandSlot() {
        return new Slot(SyntheticAccess.get().inventory.offhand(handle));
    }

    public int getMainCount() {
        Slot slot = getMainSlot();
        // Slot.isEmpty treats any count of zero or below as empty, so a slot holding 0 gives -1
        // here, never 0.
        if (slot.isEmpty()) return -1;
        return slot.getCount();
    }

    public Slot getMainSlot() {
        return new Slot(SyntheticAccess.get().inventory.main(handle));
    }

    public int getOffhandCount() {
        Slot entry = getOffhandSlot();
        if (entry.isEmpty()) return -1;
        return entry.getCount();
    }

    public Inventory(Object handle) { super(handle); }
}
