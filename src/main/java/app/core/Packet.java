package app.core;

/**
 * A message of the client's online service: the fields it writes, read back in the same order.
 */
public interface Packet {
    void read(PacketBuffer buffer);

    void write(PacketBuffer buffer);
}
