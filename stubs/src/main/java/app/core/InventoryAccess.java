package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's inventory accessor; handle = an inventory (HostObject with a "slots" list
 * of item stacks, the "selected" hotbar index and the "offhand" stack).
 */
public class InventoryAccess {
    public static Object getSelectedSlot(Object access, Object h) { return SyntheticAccess.get().inventory.main(h); }

    public static List<Object> getAllSlotList(Object access, Object h) {
        List<Object> all = new ArrayList<>(HostObject.list(h, "slots"));
        all.add(HostObject.child(h, "offhand"));
        return all;
    }

    public static Object[] getAllSlotArray(Object access, Object h) { return getAllSlotList(access, h).toArray(); }

    public int getSlotCount(Object h) { return (int) HostObject.num(h, "slotCount"); }
    public void setSlotCount(Object h, int count) { HostObject.set(h, "slotCount", count); }
    public Object getSlot(Object h, int index) { return HostObject.list(h, "slots").get(index); }
    public List<Object> getSlotList(Object h) { return HostObject.list(h, "slots"); }
    public Object[] getSlotArray(Object h) { return HostObject.list(h, "slots").toArray(); }
}
