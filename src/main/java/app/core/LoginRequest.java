/*
 * Login packet carrying an auth token, a UUID and a username, answered by a UserProfileResponse.
 * writeBody emits the token, then the UUID, then the username, and readBody consumes them in the
 * same order.
 */
package app.core;

import java.util.UUID;

public class LoginRequest extends PacketBase<UserProfileResponse> {
    private String username;
    private UUID uuid;
    private String authToken;

    public LoginRequest(final String authToken, final UUID uuid, final String username) {
        this.authToken = authToken;
        this.uuid = uuid;
        this.username = username;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public LoginRequest() {
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        // When reading, the token may be up to 255 characters but the username only 16.
        this.authToken = packetBuffer.readString(255);
        this.uuid = packetBuffer.readUuid();
        this.username = packetBuffer.readString(16);
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.writeString(this.authToken);
        packetBuffer.writeUuid(this.uuid);
        packetBuffer.writeString(this.username);
    }

    public String getUsername() {
        return this.username;
    }
}
