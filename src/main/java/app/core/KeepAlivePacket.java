/*
 * Packet with an empty body whose only content is its UUID; KeepAliveReply is its reply type.
 */
package app.core;

public class KeepAlivePacket extends PacketBase<KeepAliveReply> {
  @Override
  public void writeBody(PacketBuffer buffer) {
  }

  @Override
  public void readBody(PacketBuffer buffer) {
  }
}
