/*
 * Reply to an InvitePacket that carries a DirectInviteResult. The two-argument constructor hands
 * the invite to PacketBase and stores the result, which writeBody and readBody move as an enum.
 */
package app.core;

/**
 * The body is a single DirectInviteResult enum.
 */
public class InviteResponsePacket extends PacketBase<InvitePacket> {
  public InviteResponsePacket() {
  }

  private DirectInviteResult item;

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(item);
  }

  /**
   * A class-wide flag shared by all instances. It stays false until setInitialized(true) is
   * called, and isUninitialized is simply its negation.
   */
  private static boolean initialized;

  static {
    if (!isUninitialized()) {
      setInitialized(true);
    }
  }

  public static boolean isInitialized() {
    return InviteResponsePacket.initialized;
  }

  public DirectInviteResult getItem() {
    return item;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    item = buffer.readEnum(DirectInviteResult.class);
  }

  public static boolean isUninitialized() {
    return !isInitialized();
  }

  public InviteResponsePacket(InvitePacket packet, DirectInviteResult response) {
    super(packet);
    item = response;
  }

  public static void setInitialized(boolean initialized) {
    InviteResponsePacket.initialized = initialized;
  }
}
