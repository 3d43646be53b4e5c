/*
 * Carries a disconnect reason that read fills from a packet buffer as an enum and write puts back
 * the same way. A static key is given a default when the class loads.
 */
package app.core;

public class DisconnectPacket implements Packet {
    private DisconnectReason reason;

    @Override
    public void write(PacketBuffer buf) {
        buf.writeEnum(this.reason);
    }

    private static String key;

    static {
        if (getKey() == null) setKey("f64vk");
    }

    public static void setKey(String key) {
        DisconnectPacket.key = key;
    }

    public DisconnectReason getReason() {
        return reason;
    }

    public static String getKey() {
        return key;
    }

    @Override
    public void read(PacketBuffer buf) {
        // On an instance built with the no-arg constructor, the reason stays null until this runs,
        // so call read before getReason.
        this.reason = buf.readEnum(DisconnectReason.class);
    }


    public DisconnectPacket() {
    }

    public DisconnectPacket(DisconnectReason reason) {
        this.reason = reason;
    }
}
