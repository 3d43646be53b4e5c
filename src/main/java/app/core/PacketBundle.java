/*
 * Copies three lists when it is built, friend entries plus inbound and outbound friend requests,
 * so later changes to the caller's lists do not show here. The getters return the internal lists
 * themselves, so changes made through them do show. A static one-slot widget array is set when the
 * class loads.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class PacketBundle extends TutorialNode {

    private final List<FriendEntry> entries = new ArrayList<>();
    private final List<FriendRequest> inbound;
    private final List<FriendRequest> outbound;

    public List<FriendEntry> getEntries() {
        return entries;
    }

    public List<FriendRequest> getInbound() {
        return inbound;
    }

    public List<FriendRequest> getOutbound() {
        return outbound;
    }

    public PacketBundle(Context context, List<FriendEntry> entries, List<FriendRequest> inbound, List<FriendRequest> outbound) {
        super(context);
        this.inbound = new ArrayList<>();
        this.outbound = new ArrayList<>();
        // ArrayList.addAll throws NullPointerException on a null list, so all three arguments must
        // be non-null.
        this.entries.addAll(entries);
        this.inbound.addAll(inbound);
        this.outbound.addAll(outbound);
    }

    public static void setSharedArray(BaseWidget[] array) {
        PacketBundle.sharedArray = array;
    }

    private static BaseWidget[] sharedArray;

    public static BaseWidget[] getSharedArray() {
        return sharedArray;
    }

    static {
        if (getSharedArray() == null) setSharedArray(new BaseWidget[1]);
    }
}
