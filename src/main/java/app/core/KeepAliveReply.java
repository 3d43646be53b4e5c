package app.core;

import org.jetbrains.annotations.Nullable;

public class KeepAliveReply extends PacketBase<KeepAlivePacket> {
  public KeepAliveReply() {
  }

  /**
   * Passing the keep-alive copies its UUID, so the pair can be matched.
   */
  public KeepAliveReply(@Nullable KeepAlivePacket packet) {
    super(packet);
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
  }

  @Override
  public void readBody(PacketBuffer buffer) {
  }
}
