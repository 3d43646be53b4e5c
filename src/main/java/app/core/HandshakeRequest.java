/*
 * Sends a protocol version as a VarInt, with HandshakeResponse as the reply type. It also holds a
 * static key, which is set from a literal at class load unless something assigned it first.
 */
package app.core;

public class HandshakeRequest extends PacketBase<HandshakeResponse> {
  public HandshakeRequest() {
  }

  private static String key;

  static {
    if (getKey() == null) {
      HandshakeRequest.setKey("j7kQmb");
    }
  }

  public static String getKey() {
    return HandshakeRequest.key;
  }

  public int getProtocolVersion() {
    return protocolVersion;
  }

  /**
   * This constructor gets a random UUID through the implicit PacketBase() call.
   */
  public HandshakeRequest(int protocolVersion) {
    this.protocolVersion = protocolVersion;
  }

  private int protocolVersion;

  public static void setKey(String key) {
    HandshakeRequest.key = key;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeVarInt(protocolVersion);
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    protocolVersion = buffer.readVarInt();
  }
}
