/*
 * Has an empty body, so only the UUID from PacketBase goes on the wire. Its reply type parameter
 * is FriendListPacket.
 */
package app.core;

public class HeartbeatPacket extends PacketBase<FriendListPacket> {
  private static int[] heartbeatGuard;

  static {
    // Allocates the five-element int guard only when none is set yet.
    if (getHeartbeatGuard() == null) {
      setHeartbeatGuard(new int[5]);
    }
  }

  public HeartbeatPacket() {
  }

  public static int[] getHeartbeatGuard() {
    return heartbeatGuard;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
  }

  public static void setHeartbeatGuard(int[] guard) {
    heartbeatGuard = guard;
  }

  @Override
  public void writeBody(PacketBuffer buffer) {
  }
}
