/*
 * Base class for UUID-tagged packets. write puts the UUID before the subclass body, and read takes
 * it back in the same order, so each readBody must consume exactly what its writeBody produced.
 */
package app.core;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public abstract class PacketBase<R extends PacketBase> implements Packet {
  public UUID getUuid() {
    return uuid;
  }

  /**
   * A new packet gets a random UUID.
   */
  public PacketBase() {
    uuid = UUID.randomUUID();
  }

  private static int[] guard;

  static {
    if (getGuard() == null) {
      setGuard(new int[1]);
    }
  }

  private UUID uuid;

  public static int[] getGuard() {
    return PacketBase.guard;
  }

  /**
   * A reply passes in the packet it answers to reuse that packet's UUID; null falls back to a
   * random one.
   */
  public PacketBase(@Nullable R packet) {
    if (packet != null) {
      this.uuid = packet.getUuid();
    } else {
      this.uuid = UUID.randomUUID();
    }
  }

  @Override
  public final void read(PacketBuffer buffer) {
    // read replaces whatever UUID the constructor made with the one from the buffer.
    uuid = buffer.readUuid();
    readBody(buffer);
  }

  public abstract void writeBody(PacketBuffer buffer);

  public abstract void readBody(PacketBuffer buffer);

  @Override
  public final void write(PacketBuffer buffer) {
    buffer.writeUuid(uuid);
    writeBody(buffer);
  }

  public static void setGuard(int[] guard) {
    PacketBase.guard = guard;
  }
}
