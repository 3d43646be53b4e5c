/*
 * Sends a PingPosition after the UUID, with PingResponse as its reply type.
 */
package app.core;

/**
 * The body is the PingPosition alone.
 */
public class PingRequest extends PacketBase<PingResponse> {
  public PingRequest(PingPosition pingData) {
    this.pingData = pingData;
  }

  public PingRequest() {
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
    // pingData must already be set, by the constructor or by readBody, before writing.
    pingData.write(buffer);
  }

  private static int[] guard5;

  public static int[] getGuard5() {
    return PingRequest.guard5;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    pingData = new PingPosition(buffer);
  }

  public PingPosition getPingData() {
    return pingData;
  }

  private PingPosition pingData;

  static {
    // The four-element guard array is allocated only when none was set.
    if (getGuard5() == null) {
      setGuard5(new int[4]);
    }
  }

  public static void setGuard5(int[] guard5) {
    PingRequest.guard5 = guard5;
  }
}
