package app.core;

/**
 * The body is a single ItemData enum.
 */
public class ItemResponsePacket extends PacketBase<InvitePacket> {
  public ItemResponsePacket() {
  }

  private ItemData item;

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

  public ItemData getItem() {
    return item;
  }

  @Override
  public void readBody(PacketBuffer buffer) {
    item = buffer.readEnum(ItemData.class);
  }

  public static boolean isUninitialized() {
    return !isInitialized();
  }

  public ItemResponsePacket(InvitePacket packet, ItemData response) {
    super(packet);
    item = response;
  }

  public static void setInitialized(boolean initialized) {
    ItemResponsePacket.initialized = initialized;
  }
}
