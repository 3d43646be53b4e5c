/*
 * Carries a visibility flag stamped with the sender's timestamp, written to and read from a packet
 * buffer.
 */
package app.core;

public class TimedVisibility implements Packet {

  private long timestamp;

  private boolean visibility;

  public TimedVisibility(UserModel sender, boolean visible) {
    this.timestamp = sender.getTimestamp();
    this.visibility = visible;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  /**
   * This constructor gives an empty instance for read to fill.
   */
  public TimedVisibility() {}

  public boolean isVisible() {
    return this.visibility;
  }

  @Override
  public void write(PacketBuffer buf) {
    buf.writeLong(this.timestamp);
    buf.writeBoolean(this.visibility);
  }

  /**
   * Fields are read in the order write emits them, a long and then a boolean; changing only one
   * side would misalign the stream.
   */
  @Override
  public void read(PacketBuffer buf) {
    this.timestamp = buf.readLong();
    this.visibility = buf.readBoolean();
  }
}
