package app.core;

/**
 * The bus that packet events travel on; a PacketHandler keeps the one it listens to.
 */
public class PacketBus {
}
