package app.core;

import java.util.UUID;

public class UserProfile {

    private final UUID uuid;
    private final String username;

    /**
     * Field order must match the reading constructor: UUID first, then the name.
     */
    public void write(PacketBuffer packetBuffer) {
        packetBuffer.writeUuid(this.uuid);
        packetBuffer.writeString(this.username);
    }

    public UserProfile(PacketBuffer packetBuffer) {
        this.uuid = packetBuffer.readUuid();
        // The name is read with a limit of 16.
        this.username = packetBuffer.readString(16);
    }

    public String getUsername() {
        return this.username;
    }

    public UserProfile(UUID targetUuid, String targetUsername) {
        this.uuid = targetUuid;
        this.username = targetUsername;
    }

    public UUID getUuid() {
        return this.uuid;
    }
}
