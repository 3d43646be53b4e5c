/*
 * Immutable record that pairs a ListenerHolder subclass with a duration, an offset and a slot
 * number, exposed only through getters.
 */
package app.core;

public class ClassBinding {
    private final Class<? extends ListenerHolder> type;
    private final long duration;
    private final int slot;
    private final long offset;
    
    public Class<? extends ListenerHolder> getType() {
        return type;
    }
    
    /**
     * Arguments come as duration, offset, then repeatEvery, which is stored as the slot, so the
     * order differs from the field order.
     */
    public ClassBinding(Class<? extends ListenerHolder> type, long duration, long offset, int repeatEvery) {
        this.type = type;
        this.duration = duration;
        this.offset = offset;
        slot = repeatEvery;
    }
    
    public int getSlot() {
        return slot;
    }
    
    public long getOffset() {
        return offset;
    }
    
    public long getDuration() {
        return duration;
    }
}
