/*
 * Describes one group member: a user model, a Minecraft UUID and username, an optional server name
 * and a group-level user id. It is either read from a PacketBuffer or built from values, and write
 * emits the fields in exactly the order the reading constructor consumes them, so the two must
 * change together.
 */
package app.core;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class GroupMember {
    private final UserModel userModel;
    private final UUID minecraftUuid;
    private final String minecraftUsername;
    @Nullable
    private final String minecraftServer;
    private final int groupUserId;

    public UserModel getUserModel() {
        return userModel;
    }

    /**
     * Reads user model, UUID, username (limit 16), a presence flag, the optional server (limit
     * 128), then the group user id.
     */
    public GroupMember(PacketBuffer in) {
        this.userModel = new UserModel(in);
        this.minecraftUuid = in.readUuid();
        this.minecraftUsername = in.readString(16);
        // A false flag means no server string follows, so the field stays null.
        if (in.readBoolean()) {
            this.minecraftServer = in.readString(128);
        } else {
            minecraftServer = null;
        }
        groupUserId = in.readInt();
    }

    public GroupMember(UserModel userModel, UUID minecraftUuid, String minecraftUsername,
                       @Nullable String minecraftServer, int groupUserId) {
        this.userModel = userModel;
        this.minecraftUuid = minecraftUuid;
        this.minecraftUsername = minecraftUsername;
        this.minecraftServer = minecraftServer;
        this.groupUserId = groupUserId;
    }

    public long getUserId() {
        return this.userModel.getId();
    }

    public String getDisplayName() {
        return this.userModel.getName();
    }

    public String getMinecraftUsername() {
        return minecraftUsername;
    }

    public void write(PacketBuffer out) {
        this.userModel.write(out);
        out.writeUuid(this.minecraftUuid);
        out.writeString(this.minecraftUsername);

        // The flag goes out before the string so a reader knows whether to read one; a null server
        // writes only false.
        boolean hasServer = minecraftServer != null;
        out.writeBoolean(hasServer);
        if (hasServer) {
            out.writeString(minecraftServer);
        }

        out.writeInt(groupUserId);
    }

    @Nullable
    public String getMinecraftServer() {
        return minecraftServer;
    }

    public UUID getMinecraftUuid() {
        return minecraftUuid;
    }

    public int getGroupUserId() {
        return groupUserId;
    }
}
