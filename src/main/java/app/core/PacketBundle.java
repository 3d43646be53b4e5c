package app.core;

import java.util.ArrayList;
import java.util.List;

public class PacketBundle extends TutorialNode {

    private final List<ConnectionRequest> entries = new ArrayList<>();
    private final List<Descriptor> inbound;
    private final List<Descriptor> outbound;

    public List<ConnectionRequest> getEntries() {
        return entries;
    }

    public List<Descriptor> getInbound() {
        return inbound;
    }

    public List<Descriptor> getOutbound() {
        return outbound;
    }

    /**
     * All three lists are copied, so later changes to the caller's lists do not show here. The
     * getters return these internal lists, which are mutable.
     */
    public PacketBundle(Context context, List<ConnectionRequest> entries, List<Descriptor> inbound, List<Descriptor> outbound) {
        super(context);
        this.inbound = new ArrayList<>();
        this.outbound = new ArrayList<>();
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
