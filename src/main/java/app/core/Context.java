/*
 * Wraps a game world handle and answers entity, block, chunk and light queries by delegating to
 * the client bridge, BlockState, BodyAccess and MovementAccess. Entity lookups rebuild a list from
 * the world's entity array on every call. Coordinate helpers first build an ObjectInfo position
 * and then reuse the position-based methods.
 */
package app.core;

public class Context extends ProxyBase {
    public Context(Object handle) {
        super(handle);
    }

    /** The world's entities, in the order the world holds them. */
    public EntityWrapper getEntityById(int id) {
        // This is a linear scan where the first entity whose id matches wins; with ids 3, 7, 7,
        // asking for 7 returns the first 7.
        for (Object entity : getItems()) if (client.entities.id(entity) == id) return new EntityWrapper(entity);
        // When nothing matches, the result is a wrapper of null rather than null itself.
        return new EntityWrapper(null);
    }

    public java.util.List getItems() {
        // Arrays.asList gives a fixed-size list over the array, so add and remove throw.
        return java.util.Arrays.asList(client.target.entityArray(handle));
    }

    public EntityWrapper getDescriptor(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return new EntityWrapper(client.target.entityArray(handle)[index]);
    }

    public ChunkSection getChunk(ObjectInfo pos) {
        return new ChunkSection(client.target.chunkSection(handle, pos.raw(), null));
    }

    public BlockState getBlockState(ObjectInfo pos) {
        return BlockState.at(handle, pos.getX(), pos.getY(), pos.getZ());
    }

    public Block getBlock(int x, int y, int z) {
        return BlockState.at(handle, x, y, z).getBlock();
    }

    public boolean isLoaded(ObjectInfo pos) {
        return getChunk(pos).isLoaded();
    }

    public boolean isLoadedAt(int x, int y, int z) {
        return isLoaded(ObjectInfo.at(x, y, z));
    }

    public ChunkSection getChunkAt(int x, int z) {
        // The y coordinate is fixed at 0.
        return getChunk(ObjectInfo.at(x, 0, z));
    }

    public boolean isRemote() {
        return BodyAccess.remote(handle);
    }

    /** Whether the sky lights this level (y) of the world. */
    public boolean isLit(short level) {
        return client.target.isLit(handle, level);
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
    public java.util.List<Object> getCollidingEntities(EntityWrapper entity, AxisBox box) {
        return MovementAccess.colliding(handle, entity.raw(), box.raw());
    }
}
