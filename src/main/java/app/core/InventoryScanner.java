package app.core;

/**
 * Scans the inventory for the best item of each equipment slot (SlotTracker keeps the winners).
 */
class InventoryScanner {
    /** The tier of a tiered item: the inventory slot it is worn in, 5 (head) to 8 (feet). */
    static int getTier(InventoryScanner scanner, Context2 entry) {
        return SyntheticAccess.get().items.wornSlot(entry.raw());
    }
}
