/*
 * Moves one friend entry to and from a PacketBuffer and exposes it read-only. The buffer
 * constructor and write must keep the same field order: user model, timestamp, online flag,
 * duration, UUID, then name.
 */
package app.core;

import java.util.UUID;

/**
 * One friend: the service user, since when they are friends, whether the friend is online and
 * for how long, and the game account (UUID and name, at most 16 characters) last seen with it.
 */
public class FriendEntry {
    private final UserModel userModel;
    private final long timestamp;
    private final boolean enabled;
    private final long duration;
    private final UUID uuid;
    private final String name;

    public FriendEntry(UserModel userModel, long timestamp, boolean enabled, long duration, UUID uuid, String name) {
        this.userModel = userModel;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.duration = duration;
        this.uuid = uuid;
        this.name = name;
    }

    public FriendEntry(PacketBuffer buffer) {
        // The user model reads its own fields from the buffer first, so write must also emit it
        // first or every later field shifts.
        this.userModel = new UserModel(buffer);
        this.timestamp = buffer.readLong();
        this.enabled = buffer.readBoolean();
        this.duration = buffer.readLong();
        this.uuid = buffer.readUuid();
        // The name is read last and capped at 16 characters, matching its place at the end of
        // write.
        this.name = buffer.readString(16);
    }

    public void write(PacketBuffer buffer) {
        userModel.write(buffer);
        buffer.writeLong(timestamp);
        buffer.writeBoolean(enabled);
        buffer.writeLong(duration);
        buffer.writeUuid(uuid);
        buffer.writeString(name);
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getDuration() {
        return duration;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Shows only the user model and the online state; the game account's name and UUID are
        // left out.
        return userModel + (enabled ? " (online)" : " (offline)");
    }
}
