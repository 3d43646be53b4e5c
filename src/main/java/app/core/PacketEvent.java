package app.core;

/**
 * An int value that arrived on a channel from a source.
 */
public class PacketEvent {
    private final String channel;
    private final String source;
    private final int value;

    public PacketEvent(String channel, String source, int value) {
        this.channel = channel;
        this.source = source;
        this.value = value;
    }

    public String getChannel() {
        return channel;
    }

    public String getSource() {
        return source;
    }

    public int getValue() {
        return value;
    }
}
