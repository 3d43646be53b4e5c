package app.core;

/**
 * How an ObjectPacket's value is encoded; the node only keeps it.
 */
public interface Codec {
}
