package app.core;

import java.util.List;

/** Stand-in for the game's slot-list accessor; handle = a list holder with "items" and its "slot". */
public class SlotListAccess {
    public static Object getSlotHandle(Object access, Object h) { return HostObject.get(h, "slot"); }
    public static Object getItemAt(Object access, Object h, int index) { return HostObject.list(h, "items").get(index); }

    public int getItemCount(Object h) { return HostObject.list(h, "items").size(); }
    public List<Object> getItemList(Object h) { return HostObject.list(h, "items"); }
}
