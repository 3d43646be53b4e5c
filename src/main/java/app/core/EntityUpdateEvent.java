package app.core;

/**
 * The client's own entity update, sent to the service as it is.
 */
public class EntityUpdateEvent implements Packet {
    private EntityUpdate update;

    public EntityUpdateEvent() {
    }

    public EntityUpdateEvent(EntityUpdate update) {
        this.update = update;
    }

    public EntityUpdate getUpdate() {
        return update;
    }

    @Override
    public void read(PacketBuffer buffer) {
        update = new EntityUpdate(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        update.write(buffer);
    }
}
