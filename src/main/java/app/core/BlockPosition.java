/*
 * Holds three int block coordinates and serializes them directly through Packet, with no UUID
 * prefix, as x, y and z in that order.
 */
package app.core;

public class BlockPosition implements Packet {
  public int getY() {
    return y;
  }

  public int getX() {
    return x;
  }

  public BlockPosition() {
  }

  @Override
  public void read(PacketBuffer buffer) {
    // The read order must match write: x, then y, then z, each a plain int.
    x = buffer.readInt();
    y = buffer.readInt();
    z = buffer.readInt();
  }

  @Override
  public void write(PacketBuffer buffer) {
    buffer.writeInt(x);
    buffer.writeInt(y);
    buffer.writeInt(z);
  }

  public int getZ() {
    return z;
  }

  public BlockPosition(int blockX, int blockY, int blockZ) {
    this.x = blockX;
    this.y = blockY;
    this.z = blockZ;
  }

  private int y;
  private int x;
  private int z;
}
