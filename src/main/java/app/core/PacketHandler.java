package app.core;

/**
 * Takes the packet events of a PacketBus; a subclass picks the ones it wants.
 */
public abstract class PacketHandler {
    public abstract void onPacket(PacketEvent event) throws SourceException;
}
