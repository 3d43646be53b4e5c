/*
 * Holds one health value sent as a VarInt, so small values take fewer bytes. Reading and writing
 * use that same encoding.
 */
package app.core;

/**
 * The health part of an entity update.
 */
public class HealthData {
    private final int value;

    public HealthData(int value) {
        this.value = value;
    }

    public HealthData(PacketBuffer buffer) {
        this.value = buffer.readVarInt();
    }

    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(value);
    }

    public int getValue() {
        return value;
    }
}
