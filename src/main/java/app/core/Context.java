package app.core;

public class Context extends ProxyBase {
    public Context(Object handle) {
        super(handle);
    }

    /** The world's entities, in the order the world holds them. */
    public java.util.List getItems() {
        return java.util.Arrays.asList(client.target.entityArray(handle));
    }

    public Descriptor2 getDescriptor(int index) {
        return new Descriptor2(client.target.entityArray(handle)[index]);
    }

    public ChunkSection getChunk(ObjectInfo pos) {
        return new ChunkSection(client.target.chunkSection(handle, pos.raw(), null));
    }

    public EntityIndex entityIndex() {
        return new EntityIndex(handle);
    }

    public boolean isStopped() {
        return client.entities.stopped(handle);
    }

    public java.util.List<Object> getRawList() {
        return client.entities.players(handle);
    }

    /** The entities other than the given one whose boxes meet the box. */
    public java.util.List<Object> getCollidingEntities(Descriptor2 entity, AxisBox box) {
        return MovementAccess.colliding(handle, entity.raw(), box.raw());
    }
}
