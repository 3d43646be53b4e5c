package app.core;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The local player's slots as last read, and as last synced. update() reads them and returns the
 * inventory slots that differ from the synced ones (all of them when asked); reset() and sync()
 * take the read values as synced. unchangedUpdates counts the updates with no change.
 */
public class SlotCache {
    public static final int ARMOR = 4;
    public static final int INVENTORY = 36;

    private final Object[] armorSlots = new Object[ARMOR];
    private final Object[] inventorySlots = new Object[INVENTORY];
    private final Object[] synced = new Object[INVENTORY];
    private boolean updated;
    private int unchangedUpdates;
    private int windowId;

    public Map<Integer, Object> update(PlayerAttributes attributes, boolean all) {
        windowId = attributes.getIndex2();
        List<ItemStackHandle> items = attributes.getHolder().getItemList();
        Map<Integer, Object> changed = new LinkedHashMap<>();
        for (int i = 0; i < INVENTORY; i++) {
            inventorySlots[i] = i < items.size() ? items.get(i).raw() : null;
            if (all || !Objects.equals(inventorySlots[i], synced[i])) {
                changed.put(i, inventorySlots[i]);
            }
        }
        return changed;
    }

    public void reset() {
        System.arraycopy(inventorySlots, 0, synced, 0, INVENTORY);
        updated = true;
    }

    public void sync(Map<Integer, Object> changed) {
        for (Map.Entry<Integer, Object> slot : changed.entrySet()) {
            synced[slot.getKey()] = slot.getValue();
        }
    }

    public void clear() {
        Arrays.fill(armorSlots, null);
        Arrays.fill(inventorySlots, null);
        Arrays.fill(synced, null);
        updated = false;
        unchangedUpdates = 0;
        windowId = 0;
    }

    public boolean isUpdated() {
        return updated;
    }

    public int getUnchangedUpdates() {
        return unchangedUpdates;
    }

    public void setUnchangedUpdates(int unchangedUpdates) {
        this.unchangedUpdates = unchangedUpdates;
    }

    public int getWindowId() {
        return windowId;
    }

    public Object[] getArmorSlots() {
        return armorSlots;
    }

    public Object[] getInventorySlots() {
        return inventorySlots;
    }
}
