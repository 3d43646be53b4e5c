/*
 * Replies to a PingRequest with whether the ping is allowed, how many remain and a refill time.
 * These are written as a boolean, a VarInt and a long, in that order.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class PingResponse extends PacketBase<PingRequest> {
  private boolean allowed;
  private int remaining;
  private long refillTime;

  public PingResponse(@Nullable PingRequest packet, boolean allowed, int remaining, long refillTime) {
    // A null request gives the reply a new random UUID instead of the request's.
    super(packet);
    this.allowed = allowed;
    this.remaining = remaining;
    this.refillTime = refillTime;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    // The read order matches writeBody exactly, so moving any field shifts every field after it.
    allowed = buffer.readBoolean();
    remaining = buffer.readVarInt();
    refillTime = buffer.readLong();
  }

  public long getRefillTime() {
    return refillTime;
  }

  public PingResponse() {
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeBoolean(allowed);
    buffer.writeVarInt(remaining);
    buffer.writeLong(refillTime);
  }

  public int getRemaining() {
    return remaining;
  }

  public boolean isAllowed() {
    return allowed;
  }
}
