/*
 * Estimates health for living entities in the current world by keeping a HealthRecord per entity
 * id and adjusting it from game events. onTick creates or refreshes records, clears all state when
 * the world object changes, and credits thrown potions that have vanished to the records near
 * where they landed. onEntityUpdate tracks accepted potion entities and periodically resets
 * records, while onEntityDamage and onTarget mark records hurt or dead. getHealth returns the
 * estimate while the feature is enabled, and static helpers score an item's damage through
 * blocking, armour and protection reductions.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProximityTracker implements EventSubscriber {
   /**
    * Potions seen being thrown; each one is removed after it has left the world and been applied.
    */
   private List<ThrownPotion> tracked = new ArrayList();
   /**
    * Shared instance created at class load; the public constructor can still make others.
    */
   public static ProximityTracker INSTANCE = new ProximityTracker();
   /**
    * Keyed by entity id and cleared together with tracked when the world changes.
    */
   private HashMap<Integer, HealthRecord> records = new HashMap();
   /**
    * Static widget array, null after class load until setSlots is called.
    */
   private static BaseWidget[] slots;
   /**
    * World handle seen on the last tick; a different handle means a new world and a full reset.
    */
   private Object lastWorld;

   static {
      setSlots(null);
   }

   /**
    * Package-level access to computeScore; applyScore does the same for adjust alone, without
    * reading the item.
    */
   static float computeWeight(Context2 item, PlayerAttributes attributes, boolean blocking, boolean critical) {
      return computeScore(item, attributes, blocking, critical);
   }

   @Subscribe
   public void onEntityUpdate(EntityEvent event) {
      if (event.getEntity().supports(ChannelType.LIVING_ENTITY)) {
         // For an id with no record, a fresh HealthRecord is built from the entity.
         HealthRecord record = this.records.getOrDefault(event.getEntity().getId(), new HealthRecord(new PlayerAttributes(event.getEntity().getHandle())));

         try {
            if (record == null) {
               return;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         HealthRecord.setAttributes(record, new PlayerAttributes(event.getEntity().getHandle()));

         try {
            // A record resets to full values only after its timer reports 10000 elapsed; the
            // restart below begins the next period.
            if (!HealthRecord.getTimer(record).hasElapsed(10000L)) {
               return;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         try {
            HealthRecord.setHealth(record, 20.0F);
            HealthRecord.setFoodLevel(record, 20);
            HealthRecord.setFoodTimer(record, 0);
            HealthRecord.setExhaustion(record, 0.0F);
            HealthRecord.setSaturation(record, 5.0F);
            HealthRecord.setLastItem(record, null);
            HealthRecord.setDead(record, false);
            HealthRecord.getTimer(record).restart();
            return;
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }
      } else {
         try {
            if (!event.getEntity().supports(ChannelType.POTION_ENTITY)) {
               return;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         try {
            if (Game.getPlayer().isNull()) {
               return;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         ThrownPotion potion = new ThrownPotion(event.getEntity().getHandle());

         try {
            if (potion.toRaw().isNull()) {
               return;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         // Only potions that PotionFilter accepts are tracked, so the others never affect any
         // record.
         boolean accepted = PotionFilter.accepts(potion.toRaw());

         try {
            if (!accepted) {
               return;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         // A new wrapper around the same handle is stored, and onTick matches potions to the world
         // by that handle.
         this.tracked.add(new ThrownPotion(event.getEntity().getHandle()));
      }

   }

   public float getHealth(PlayerAttributes attributes) {
      try {
         // With the feature off, or with no record for the id, the entity's own reported health is
         // returned.
         if (!this.isEnabled()) {
            return attributes.getHealth();
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      HealthRecord record = this.records.get(attributes.getId());
      return record != null ? HealthRecord.getHealth(record) : attributes.getHealth();
   }

   public static void setSlots(BaseWidget[] newSlots) {
      slots = newSlots;
   }

   public boolean isEnabled() {
      return ClientRoot.instance.getSettings().enabled.get();
   }

   @Subscribe
   public void onTick(TickEvent event) {
      Context world = Game.getWorld();

      try {
         if (world.isNull()) {
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      try {
         // The first tick only remembers the world, so the comparison below cannot clear state on
         // that tick.
         if (this.lastWorld == null) {
            this.lastWorld = world.getHandle();
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      try {
         if (!world.getHandle().equals(this.lastWorld)) {
            this.tracked.clear();
            this.records.clear();
            this.lastWorld = world.getHandle();
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      for (Object handle : world.getItems()) {
         try {
            // Only living entity classes count, minus those of the ignored living type.
            if (!ChannelType.LIVING_ENTITY.isAssignableFrom(handle.getClass()) || ChannelType.IGNORED_LIVING_ENTITY.isAssignableFrom(handle.getClass())) {
               continue;
            }
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }

         PlayerAttributes attributes = new PlayerAttributes(handle);
         // Existing records are refreshed in place, keeping their state; new ids get a fresh
         // record.
         if (this.records.containsKey(attributes.getId())) {
            this.records.get(attributes.getId()).refresh();
            continue;
         }

         this.records.put(attributes.getId(), new HealthRecord(attributes));
      }

      // potions that have left the world are applied to every record close to where they were
      List<ThrownPotion> gone = new ArrayList<>();
      for (ThrownPotion potion : this.tracked) {
         // A potion counts as landed once its handle is no longer among the world's items; its
         // last known position is the splash point.
         if (!world.getItems().contains(potion.getHandle())) {
            double x = potion.getX();
            double y = potion.getY();
            double z = potion.getZ();

            for (Map.Entry<Integer, HealthRecord> entry : this.records.entrySet()) {
               EntityWrapper target = world.getEntityById(entry.getKey());

               try {
                  if (!target.isAlive() || !target.supports(ChannelType.LIVING_ENTITY)) {
                     continue;
                  }
               } catch (WrappedException exception) {
                  throw rethrow(exception);
               }

               boolean direct = false;

               directHit: {
                  try {
                     // A direct hit needs the potion more than 0.5 above the target's y, closer
                     // than 2.2, and alive at least 5 ticks; otherwise the bonus falls off with
                     // distance.
                     if (!(potion.getY() > target.getY() + 0.5)) {
                        break directHit;
                     }

                     if (!(target.distanceTo(potion) < 2.2)) {
                        break directHit;
                     }

                     if (potion.getTicksAlive() < 5) {
                        break directHit;
                     }

                     direct = true;
                  } catch (WrappedException exception) {
                     throw rethrow(exception);
                  }
               }

               float bonus = computeBonus(new PlayerAttributes(target.getHandle()), potion.toRaw(), x, y, z, direct);
               HealthRecord record = entry.getValue();
               // The bonus is added to the stored estimate, so several potions accumulate until a
               // later event sets health again.
               HealthRecord.setHealth(record, HealthRecord.getHealth(record) + bonus);
            }

            gone.add(potion);
         }
      }

      try {
         // Removal waits until after the loop, because removing from tracked while iterating it
         // would break the iterator.
         if (gone.size() > 0) {
            this.tracked.removeAll(gone);
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   private static float scale(int amplifier, double intensity) {
      // The base of 4 doubles with each amplifier level, is multiplied by intensity, then rounded
      // half up by the +0.5 and int cast; amplifier 0 at intensity 0.5 gives 2.5, kept as 2.
      return (int)((intensity * (4 << amplifier) + 0.5));
   }

   private static WrappedException rethrow(WrappedException exception) {
      return exception;
   }

   private static float computeScore(Context2 item, PlayerAttributes attributes, boolean blocking, boolean critical) {
      // Starts at 1 and adds the amount of one attribute modifier: the second entry when
      // GameVersion reports 23, the first otherwise.
      float damage = 1.0F;

      modifiers: {
         if (item.hasModifiers()) {
            ModifierMap modifierMap = item.getModifiers();
            int index;

            try {
               if (modifierMap.size() <= 0) {
                  break modifiers;
               }

               index = GameVersion.getVersionId() == 23 ? 1 : 0;
            } catch (WrappedException exception) {
               throw rethrow(exception);
            }

            damage += (float)new ModifierEntry(modifierMap.values().toArray()[index]).getAmount();
         }
      }

      float total = 0.0F;
      float bonus = DamageBonus.compute(item, ClientHandle.getDefaultAttribute());

      try {
         // Returns 0 only when neither the base damage nor the DamageBonus value is positive.
         if (!(damage > 0.0F) && !(bonus > 0.0F)) {
            return 0.0F;
         }

         // A critical hit scales only the base part by 1.5, not the bonus: base 7 becomes 10.5,
         // and a bonus of 1.25 brings it to 11.75.
         if (critical && damage > 0.0F) {
            damage *= 1.5F;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      return adjust(attributes, blocking, damage + bonus);
   }

   private static double distanceSquared(EntityWrapper entity, double x, double y, double z) {
      double dx = entity.getX() - x;
      double dy = entity.getY() - y;
      double dz = entity.getZ() - z;
      return dx * dx + dy * dy + dz * dz;
   }

   public static BaseWidget[] getSlots() {
      return slots;
   }

   static float applyScore(PlayerAttributes attributes, boolean blocking, float damage) {
      return adjust(attributes, blocking, damage);
   }

   public boolean isFastMode() {
      return ClientRoot.instance.getSettings().fastMode.get();
   }

   @Subscribe
   public void onEntityDamage(EntityHurtEvent event) {
      try {
         // Only living entities within 6 of the player are marked hurt, and entities without a
         // record are ignored.
         if (!event.getEntity().supports(ChannelType.LIVING_ENTITY) || !(Game.getPlayer().distanceTo(event.getEntity()) < 6.0F)) {
            return;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      HealthRecord record = this.records.getOrDefault(event.getEntity().getId(), null);

      try {
         if (record != null) {
            HealthRecord.setHurt(record, true);
         }

      } catch (WrappedException exception) {
         throw rethrow(exception);
      }
   }

   private static float adjust(PlayerAttributes attributes, boolean blocking, float damage) {
      try {
         if (blocking && damage > 0.0F) {
            // Blocking maps damage d to (1 + d) / 2, so 11 becomes 6, before armour and then
            // protection reduce it.
            damage = (1.0F + damage) * 0.5F;
         }
      } catch (WrappedException exception) {
         throw rethrow(exception);
      }

      return Geometry.applyProtection(attributes, Geometry.applyArmor(attributes, damage));
   }

   @Subscribe
   public void onTarget(TargetEvent event) {
      if (event.getTarget().supports(ChannelType.LIVING_ENTITY)) {
         HealthRecord record = this.records.getOrDefault(event.getTarget().getId(), null);

         try {
            if (record == null) {
               return;
            }

            // Unlike the other events, this one zeroes the estimate outright instead of adjusting
            // it, and stores the entity's age at this moment.
            HealthRecord.setLastAge(record, new PlayerAttributes(event.getTarget().getHandle()).getAge());
            HealthRecord.setHealth(record, 0);
            HealthRecord.setDead(record, true);
            HealthRecord.setLastItem(record, Game.getPlayer().toRaw());
         } catch (WrappedException exception) {
            throw rethrow(exception);
         }
      }

   }

   public boolean isBoosted() {
      return ClientRoot.instance.getSettings().boosted.get();
   }

   public ProximityTracker() {
   }

   private static float computeBonus(PlayerAttributes target, Context2 item, double x, double y, double z, boolean direct) {
      // Distance is taken from the potion's last position, since the potion has already left the
      // world.
      double distanceSq = distanceSquared(target, x, y, z);
      int amplifier = 0;

      effects: {
         // The amplifier comes from the potion's effect list, using the effect whose hash is 6;
         // the last matching entry wins, and anything else leaves it at 0.
         if (item.getItemId().supports(ChannelType.POTION_ITEM)) {
            EntityQuery query = new EntityQuery(item.getItemId().getHandle());

            try {
               if (query.getEntityList(item) == null || !EntityQuery.isEntityFlagged(item)) {
                  break effects;
               }
            } catch (WrappedException exception) {
               throw rethrow(exception);
            }

            for (BlockPosition2 effect : query.getEntities(item)) {
               if (effect.getHash() == 6) {
                  amplifier = effect.getY();
               }
            }
         }
      }

      // strength falls off linearly up to four blocks away
      if (distanceSq < 16.0) {
         // Example: 2 away gives 1 - 2/4 = 0.5, and at 4 or beyond the result is 0; a direct hit
         // uses full intensity within range.
         double intensity = 1.0 - Math.sqrt(distanceSq) / 4.0;
         if (direct) {
            intensity = 1.0;
         }

         return scale(amplifier, intensity);
      }

      return 0.0F;
   }
}
