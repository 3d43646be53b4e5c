/*
 * Finds entities related to a given entity, and a name for it, through the entity query accessor
 * from SyntheticAccess.instance(), choosing the route by GameVersion.current(). getEntities and
 * getEntitiesById wrap each raw result in a new BlockPosition2, while getEntityRaw and
 * getEntityList return raw lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityQuery extends LookupHandle {

   public EntityQuery(Object handle) {
      super(handle);
   }

   private static WrappedException rethrow(WrappedException ex) {
      return ex;
   }

   public static boolean isEntityFlagged(Context2 entity) {
      // Below version 23 this tests bit 16384 (1 << 14) of the flags. From 23 on it asks the
      // entity's info for ChannelType.PRIMARY, and answers false when no info is present.
      if (GameVersion.current() < 23) {
            return (entity.getFlags() & 16384) != 0;
      } else {
            return entity.getInfo().isPresent() ? entity.getInfo().has(ChannelType.PRIMARY) : false;
      }
   }

   public List<BlockPosition2> getEntities(Context2 entity) {
      ArrayList positions = new ArrayList();
      List rawEntities;
      // From version 50 on, the raw list comes from getEntityList, which reads the entity's
      // component instead of asking the accessor.
      if (GameVersion.current() >= 50) {
         rawEntities = this.getEntityList(entity);
      } else {
         rawEntities = EntityQueryAccess.getEntities(SyntheticAccess.instance().entityQueryAccess, this.handle, entity.getHandle());
      }

      Iterator iterator = rawEntities.iterator();

      while(iterator.hasNext()) {
         Object raw = iterator.next();
         positions.add(new BlockPosition2(raw));
      }

      return positions;
   }

   public List getEntityRaw(Context2 entity) {
      return EntityQueryAccess.getEntities(SyntheticAccess.instance().entityQueryAccess, this.handle, entity.getHandle());
   }

   public List<BlockPosition2> getEntitiesById(int id) {
      ArrayList positions = new ArrayList();
      // The id is boxed and passed where the other lookups pass an entity handle.
      List rawEntities = EntityQueryAccess.getEntities(SyntheticAccess.instance().entityQueryAccess, this.handle, Integer.valueOf(id));
      Iterator iterator = rawEntities.iterator();

      while(iterator.hasNext()) {
         Object raw = iterator.next();
         positions.add(new BlockPosition2(raw));
      }

      return positions;
   }

   public List getEntityList(Context2 entity) {
      if (GameVersion.current() >= 50) {
         // Entries are copied into a new ArrayList, so changing the returned list does not touch
         // the EntityList.
         EntityList entityList = new EntityList(entity.getComponent(Shapes.entityType()));
         ArrayList entries = new ArrayList();
         Iterator iterator = entityList.entries().iterator();

         while(iterator.hasNext()) {
            Object entry = iterator.next();
            entries.add(entry);
         }

         return entries;
      } else {
         return EntityQueryAccess.getEntities(SyntheticAccess.instance().entityQueryAccess, this.handle, entity.getHandle());
      }
   }

   @Override
   public String getEntityName(Context2 entity) {
      // From version 35 the accessor returns a name component, which BufferView turns into a
      // String. Earlier versions get the String directly.
      if (GameVersion.current() >= 35) {
         return (new BufferView(EntityQueryAccess.getEntityNameComponent(SyntheticAccess.instance().entityQueryAccess, this.handle, entity.getHandle()))).asString();
      } else {
         return EntityQueryAccess.getEntityName(SyntheticAccess.instance().entityQueryAccess, this.handle, entity.getHandle());
      }
   }
}
