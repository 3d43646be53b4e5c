package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A binding of a key on a channel: bind puts the instruction nodes it makes (firstPacket,
 * secondPacket) into its two targets.
 */
public abstract class BaseBinding {
    protected final int channel;
    protected String key;
    protected IntInsnNode firstPacket, secondPacket;
    protected final AtomicReference<IntInsnNode> firstTarget = new AtomicReference<>(), secondTarget = new AtomicReference<>();

    public BaseBinding(int channel) {
        this.channel = channel;
    }

    public abstract void bind(Session session, Callback callback);
}
