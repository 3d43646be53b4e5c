/*
 * Reply packet to an ActionRequest carrying an ActionStatus, an optional text message and a
 * millisecond timestamp. writeBody emits status, message and timestamp, and readBody consumes them
 * in that same order, so the two methods must change together.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActionResponse extends PacketBase<ActionRequest> {
    private ActionStatus status;
    private long timestamp;
    @Nullable
    private String message;

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.status = packetBuffer.<ActionStatus>readEnum(ActionStatus.class);
        // The 255-character limit applies only when reading; writeBody passes no limit for the
        // message.
        this.message = packetBuffer.readString(255);
        this.timestamp = packetBuffer.readLong();
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.writeEnum(this.status);
        packetBuffer.writeString(this.message);
        packetBuffer.writeLong(this.timestamp);
    }

    public ActionStatus getStatus() {
        return this.status;
    }

    /**
     * Leaves message null and timestamp zero, so this response carries only a status with default
     * fields.
     */
    public ActionResponse(@Nullable final ActionRequest packet, final ActionStatus status) {
        super(packet);
        this.status = status;
    }

    public ActionResponse(@Nullable final ActionRequest packet, @NotNull final String message) {
        // Delegates to set SUCCESS, then stamps the current wall-clock time in milliseconds.
        this(packet, ActionStatus.SUCCESS);
        this.message = message;
        this.timestamp = System.currentTimeMillis();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public ActionResponse() {
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }
}
