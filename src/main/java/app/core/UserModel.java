package app.core;

/**
 * A user of the client's online service: id, service name (at most 16 characters) and the time
 * the record was last changed.
 */
public class UserModel {
    private final long id;
    private String name;
    private final long timestamp;

    public UserModel(long id, String name, long timestamp) {
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
    }

    public UserModel(PacketBuffer buffer) {
        this.id = buffer.readLong();
        this.name = buffer.readString(16);
        this.timestamp = buffer.readLong();
    }

    public void write(PacketBuffer buffer) {
        buffer.writeLong(id);
        buffer.writeString(name);
        buffer.writeLong(timestamp);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** After a successful username change: the client's own user takes the new name. */
    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return name + "#" + id;
    }
}
