package app.core;

import org.jetbrains.annotations.Nullable;

public class EmptyRequest2 extends PacketBase<KeepAlivePacket> {
  public EmptyRequest2() {
  }

  /**
   * Passing a response copies its UUID, so the pair can be matched.
   */
  public EmptyRequest2(@Nullable KeepAlivePacket packet) {
    super(packet);
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
  }

  @Override
  public void readBody(PacketBuffer buffer) {
  }
}
