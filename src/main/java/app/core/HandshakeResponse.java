/*
 * Answers a HandshakeRequest with one ServerInfo enum as the whole body, and shares the request's
 * UUID when it is built from that request.
 */
package app.core;

public class HandshakeResponse extends PacketBase<HandshakeRequest> {
  private ServerInfo serverInfo;

  private static BaseWidget[] guard4;

  static {
    // The static array of three widgets is created only if no array was set before, and its slots
    // start out null.
    if (getGuard4() == null) {
      setGuard(new BaseWidget[3]);
    }
  }

  public static void setGuard(BaseWidget[] guard4) {
    HandshakeResponse.guard4 = guard4;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(serverInfo);
  }

  public static BaseWidget[] getGuard4() {
    return HandshakeResponse.guard4;
  }

  public HandshakeResponse() {
  }

  public ServerInfo getServerInfo() {
    return serverInfo;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    serverInfo = buffer.readEnum(ServerInfo.class);
  }

  public HandshakeResponse(HandshakeRequest packet, ServerInfo response) {
    super(packet);
    serverInfo = response;
  }
}
