package app.core;

/**
 * The body is a single DirectInviteResult enum.
 */
public class ItemResponsePacket extends PacketBase<InvitePacket> {
  public ItemResponsePacket() {
  }

  private DirectInviteResult item;

  @Override
  public void writeBody(PacketBuffer buffer) {
    buffer.writeEnum(item);
  }

  private static boolean initialized;

  static {
    if (!isUninitialized()) {
      setInitialized(true);
    }
  }

  public static boolean isInitialized() {
    return ItemResponsePacket.initialized;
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

  public ItemResponsePacket(InvitePacket packet, DirectInviteResult response) {
    super(packet);
    item = response;
  }

  public static void setInitialized(boolean initialized) {
    ItemResponsePacket.initialized = initialized;
  }
}
