/*
 * Wraps a world handle for chunk-section lookups, section heights and entity queries. Section
 * lookup picks among three paths by version number, and entity collection picks between two.
 * getEntities builds a fresh list on each call, while getRawEntities and getEntityMap hand back
 * the accessor's objects as they are.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class WorldView extends ProxyBase {

    public ChunkSection getChunkSection(int chunkId, int index,
                                         ContextRef context) {
        // At 35 or above, the chunk comes from the game's world by ObjectInfo.at(chunkId, 0,
        // index), and this handle and context go unused.
        if (GameVersion.versionNumber() >= 35)
            return Game.getWorld().getChunk(ObjectInfo.at(chunkId, 0, index));
        if (GameVersion.versionNumber() > 13)
            return getSection(ObjectInfo.at(chunkId, 0, index), context);
        // The & 15 mask keeps the low four bits: chunkId 37 becomes 5, and index -1 becomes 15.
        return new ChunkSection(SyntheticAccess.get().target.findSection(handle, chunkId & 15, index & 15, context.raw()));
    }

    public List<EntityRef> getEntities() {
        Object[] array = SyntheticAccess.get().target.entityArray(handle);
        List<EntityRef> list = new ArrayList<>();
        for (Object element : array)
            list.add(new EntityRef(element));
        return list;
    }

    public Map getEntityMap() {
        return (Map<?, ?>) SyntheticAccess.get().target.entityMap(handle);
    }

    public int getSectionY(int chunkId) {
        if (GameVersionEnum.MC_1_20_6.isAtLeast())
            return SyntheticAccess.get().target.sectionY(handle, chunkId);
        // The arithmetic shift floors division by 16: 37 >> 4 is 2, and -1 >> 4 is -1.
        return chunkId >> 4;
    }

    public Object[] getRawEntities() {
        return SyntheticAccess.get().target.entityArray(handle);
    }

    private ChunkSection getSection(ObjectInfo info, ContextRef context) {
        return new ChunkSection(SyntheticAccess.get().target.chunkSection(handle, info.raw(), context.raw()));
    }

    public boolean isWorldEmpty() { return SyntheticAccess.get().target.isEmpty(handle); }

    public int getSize() { return SyntheticAccess.get().target.size(handle); }

    public int getHeight() {
        return SyntheticAccess.get().target.height(handle);
    }

    public void collectEntities(EntityWrapper dim, AxisBox box,
                                 List results, Object filter) {
        // Newer versions walk the entity index directly; a null filter accepts everything.
        if (GameVersion.versionNumber() >= 37) {
            if (filter == null) {
                filter = (Predicate<Object>) e -> true;
            }
            // A non-null filter that is not a Predicate throws ClassCastException here.
            Predicate<Object> pred = (Predicate<Object>) filter;
            Game.getWorld().entityIndex().forEachInBox(box, e -> {
                // Skips only the entity that is the same object as dim.raw(); results is appended
                // to, not cleared.
                if (e == dim.raw()) return;
                if (!pred.test(e)) return;
                results.add(new EntityWrapper(e));
            });
            return;
        }
        SyntheticAccess.get().target.collectEntities(handle, dim.raw(), box.raw(), results, filter);
    }

    public WorldView(Object handle) { super(handle); }
}
