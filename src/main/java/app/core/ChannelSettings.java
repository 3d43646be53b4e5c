package app.core;

/**
 * Which packets a listener takes: those on one channel that come from one source.
 */
public class ChannelSettings {
    private final String channelId;
    private final String sourceId;

    public ChannelSettings(String channelId, String sourceId) {
        this.channelId = channelId;
        this.sourceId = sourceId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSourceId() {
        return sourceId;
    }
}
