/*
 * Replies to a StatusRequestPacket with a ResponseCode, a message and a timestamp, written in that
 * order. The message constructor sets SUCCESS and stamps the current time in milliseconds. The
 * code-only constructor leaves the message null and the timestamp at 0.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StatusResponsePacket extends PacketBase<StatusRequestPacket> {
  private ResponseCode code;

  @Nullable
  private String message;

  private static int[] statusGuard;

  static {
    // The three-int guard array is allocated only if none is set.
    if (getStatusGuard() == null) {
      setStatusGuard(new int[3]);
    }
  }

  public StatusResponsePacket() {
  }

  @Nullable
  public String getMessage() {
    return message;
  }

  public ResponseCode getCode() {
    return code;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    code = buffer.readEnum(ResponseCode.class);
    // readString is given 255 as its bound for the message.
    message = buffer.readString(255);
    timestamp = buffer.readLong();
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(code);
    buffer.writeString(message);
    buffer.writeLong(timestamp);
  }

  public StatusResponsePacket(@Nullable StatusRequestPacket packet, ResponseCode response) {
    super(packet);
    code = response;
  }

  public static int[] getStatusGuard() {
    return statusGuard;
  }

  public static void setStatusGuard(int[] guard) {
    statusGuard = guard;
  }

  public StatusResponsePacket(@Nullable StatusRequestPacket packet, @NotNull String message) {
    // This chains to the code constructor first, so the UUID copy and the code are set before the
    // message and the time.
    this(packet, ResponseCode.SUCCESS);
    this.message = message;
    this.timestamp = System.currentTimeMillis();
  }

  private long timestamp;

  public long getTimestamp() {
    return timestamp;
  }
}
