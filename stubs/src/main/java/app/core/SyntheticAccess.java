package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Stand-in for the game's bridge: one table of accessors into the game objects (HostObject), reached
 * under the names its callers use (get, getInstance, instance, context, getRenderer). Each accessor
 * does one plain read or write on the handle it is given.
 */
public class SyntheticAccess {
    private static final SyntheticAccess INSTANCE = new SyntheticAccess();

    public static SyntheticAccess get() { return INSTANCE; }
    public static SyntheticAccess getInstance() { return INSTANCE; }
    public static SyntheticAccess instance() { return INSTANCE; }
    public static SyntheticAccess context() { return INSTANCE; }
    public static SyntheticAccess getRenderer() { return INSTANCE; }

    // Accessors used only through the static *Access/*Api/*Ops helpers, which read the handle.
    public final Object dataValueAccess = new Object(), entityQueryAccess = new Object(), componentAccess = new Object(),
            statusEffectAccess = new Object(), stackDescriptorAccess = new Object(), recipeAccess = new Object(),
            clientAccess = new Object(), timers = new Object(), templates = new Object(), counters = new Object(),
            actions = new Object(), components = new Object(), metrics = new Object(), floatArrayState = new Object(),
            particleState = new Object(), slotState = new Object();

    public final Natives backend = new Natives();
    public final Object matrices = new Object(), displayState = new Object();
    public final CapabilityTable decoder = new CapabilityTable();
    public final AttributeAccess attributeAccess = new AttributeAccess();
    public final InventoryAccess inventoryAccess = new InventoryAccess();
    public final ItemStackAccess itemStackAccess = new ItemStackAccess();
    public final SlotListAccess slotListAccess = new SlotListAccess();
    public final AbilityTable abilities = new AbilityTable();
    public final SlotTable slots = new SlotTable();
    public final StatusTable statuses = new StatusTable();
    public final PotionTable potions = new PotionTable();
    public final PlayerTable players = new PlayerTable();
    public final InventoryTable inventory = new InventoryTable();
    public final LabelTable labels = new LabelTable();
    public final EntityTable entities = new EntityTable();
    public final ItemTable items = new ItemTable();
    public final AttributeTable attributes = new AttributeTable();
    public final FloatPropertyTable floatProperties = new FloatPropertyTable();
    public final ItemFactoryTable itemFactoryAccess = new ItemFactoryTable();
    public final ProgressTable progressAccess = new ProgressTable();
    public final StoreTable store = new StoreTable();
    public final ValueTable values = new ValueTable();
    public final SetTable sets = new SetTable();
    public final FutureTable futures = new FutureTable();
    public final EntryTable entryApi = new EntryTable();
    public final ItemStoreTable itemStore = new ItemStoreTable();
    public final StreamTable streamApi = new StreamTable();
    public final ItemRegistryTable itemRegistry = new ItemRegistryTable();
    public final TransformTable transformState = new TransformTable();

    // World side (WorldTables): the camera ("camera" of cameraState), the registry ("entries"), the
    // renderer's objects; tables used only through the static helpers are plain game objects.
    public final HostObject cameraState = new HostObject("cameraState"), registry = new HostObject("registry"),
            references = new HostObject("references"), shapes = new HostObject("shapes"),
            visibility = new HostObject("visibility"), soundEventAccess = new HostObject("sounds"),
            buffers = new HostObject("buffers"), triangles = new HostObject("triangles"),
            factoryApi = new HostObject("factory"), toggles = new HostObject("toggles"),
            drawState = new HostObject("drawState"), glBuffers = new HostObject("glBuffers"),
            glState = new HostObject("glState"), spawnState = new HostObject("spawnState");
    public final WorldTables.CameraTable cameras = new WorldTables.CameraTable();
    public final WorldTables.LightingTable lighting = new WorldTables.LightingTable();
    public final WorldTables.PaletteTable palettes = new WorldTables.PaletteTable();
    public final WorldTables.ResourceTable resources = new WorldTables.ResourceTable();
    public final WorldTables.ScoreboardTable scoreboard = new WorldTables.ScoreboardTable();
    public final WorldTables.VectorTable vectors = new WorldTables.VectorTable();
    public final WorldTables.WorldTargetTable target = new WorldTables.WorldTargetTable();
    public final WorldTables.RenderStateTable renderState = new WorldTables.RenderStateTable();
    public final WorldTables.TextureTable textureAccess = new WorldTables.TextureTable();
    public final WorldTables.WorldAccessTable worldAccess = new WorldTables.WorldAccessTable();
    public final WorldTables.BoxTable boxes = new WorldTables.BoxTable();
    public final WorldTables.StateTable stateApi = new WorldTables.StateTable();
    public final WorldTables.ColorTable colorState = new WorldTables.ColorTable();
    public final WorldTables.EmptyTable emptyState = new WorldTables.EmptyTable();
    public final WorldTables.ModelTable modelState = new WorldTables.ModelTable();
    public final WorldTables.PointerTable pointerCache = new WorldTables.PointerTable();
    public final WorldTables.PositionTable positions = new WorldTables.PositionTable();
    public final WorldTables.DefaultHolderTable defaultHolders = new WorldTables.DefaultHolderTable();
    public final WorldTables.EntityRenderTable entityRenderer = new WorldTables.EntityRenderTable();

    /** The player's ability flags; handle = the abilities object. */
    public static class AbilityTable {
        public boolean isMayFly(Object h) { return HostObject.flag(h, "mayFly"); }
        public boolean isFlying(Object h) { return HostObject.flag(h, "flying"); }
        public boolean isSprinting(Object h) { return HostObject.flag(h, "sprinting"); }
        public boolean isSwimming(Object h) { return HostObject.flag(h, "swimming"); }
        public boolean isInvulnerable(Object h) { return HostObject.flag(h, "invulnerable"); }
        public boolean isSneaking(Object h) { return HostObject.flag(h, "sneaking"); }
        public boolean isEnabled(Object h) { return HostObject.flag(h, "enabled"); }
        public void setMayFly(Object h, boolean v) { HostObject.set(h, "mayFly", v); }
        public void setFlying(Object h, boolean v) { HostObject.set(h, "flying", v); }
        public void setSneaking(Object h, boolean v) { HostObject.set(h, "sneaking", v); }

        /** Newer games build a fresh abilities object instead of changing one. */
        public Object copyAbilities(boolean mayFly, boolean flying, boolean sprinting, boolean swimming,
                boolean invulnerable, boolean sneaking, boolean enabled) {
            HostObject a = new HostObject("abilities");
            a.fields.put("mayFly", mayFly);
            a.fields.put("flying", flying);
            a.fields.put("sprinting", sprinting);
            a.fields.put("swimming", swimming);
            a.fields.put("invulnerable", invulnerable);
            a.fields.put("sneaking", sneaking);
            a.fields.put("enabled", enabled);
            return a;
        }
    }

    /** Item stacks; handle = a stack, or a container holding stacks under "slots". */
    public static class SlotTable {
        public int getCount(Object h) { return (int) HostObject.num(h, "count"); }
        public int getSlotCount(Object h, int slot) { return getCount(HostObject.list(h, "slots").get(slot)); }
    }

    /** Active status effects of the local player. */
    public static class StatusTable {
        public int count() { return HostObject.list(GameWorld.current.player, "effects").size(); }
    }

    /** The game's potion registry, numbered from 1. */
    public static class PotionTable {
        final List<Object> all = new ArrayList<>();
        PotionTable() {
            for (int i = 1; i <= 40; i++) {
                HostObject p = new HostObject("potion");
                p.fields.put("id", i);
                all.add(p);
            }
        }
        public Object potion01() { return all.get(0); }
        public Object potion02() { return all.get(1); }
        public Object potion03() { return all.get(2); }
        public Object potion04() { return all.get(3); }
        public Object potion05() { return all.get(4); }
        public Object potion06() { return all.get(5); }
        public Object potion07() { return all.get(6); }
        public Object potion08() { return all.get(7); }
        public Object potion09() { return all.get(8); }
        public Object potion10() { return all.get(9); }
        public Object potion11() { return all.get(10); }
        public Object potion12() { return all.get(11); }
        public Object potion13() { return all.get(12); }
        public Object potion14() { return all.get(13); }
        public Object potion15() { return all.get(14); }
        public Object potion16() { return all.get(15); }
        public Object potion17() { return all.get(16); }
        public Object potion18() { return all.get(17); }
        public Object potion19() { return all.get(18); }
        public Object potion20() { return all.get(19); }
        public Object potion21() { return all.get(20); }
        public Object potion22() { return all.get(21); }
        public Object potion23() { return all.get(22); }
        public Object potion24() { return all.get(23); }
        public Object potion25() { return all.get(24); }
        public Object potion26() { return all.get(25); }
        public Object potion27() { return all.get(26); }
        public Object potion28() { return all.get(27); }
        public Object potion29() { return all.get(28); }
        public Object potion30() { return all.get(29); }
        public Object potion31() { return all.get(30); }
        public Object potion32() { return all.get(31); }
        public Object potion33() { return all.get(32); }
        public Object potion34() { return all.get(33); }
        public Object potion35() { return all.get(34); }
        public Object potion36() { return all.get(35); }
        public Object potion37() { return all.get(36); }
        public Object potion38() { return all.get(37); }
        public Object potion39() { return all.get(38); }
        public Object potion40() { return all.get(39); }
    }

    public static class PlayerTable {
        public Object currentPlayer() { return GameWorld.current.player; }
    }

    /** handle = an inventory: "slots" list, "selected" index, "offhand" stack. */
    public static class InventoryTable {
        public Object main(Object h) { return HostObject.list(h, "slots").get((int) HostObject.num(h, "selected")); }
        public Object offhand(Object h) { return HostObject.child(h, "offhand"); }
    }

    /** handle = a named object: "name", "visible". */
    public static class LabelTable {
        public Object buffer(Object h) { return HostObject.get(h, "name"); }
        public Object bufferText(Object h) { return HostObject.get(h, "name"); }
        public String text(Object h) { return (String) HostObject.get(h, "name"); }
        public boolean visible(Object h) { return HostObject.flag(h, "visible"); }
        public String data(Object h) { return (String) HostObject.get(h, "data"); }
    }

    /** Entities of the world: position, last position, motion, rotation, state flags, health. */
    public static class EntityTable {
        public double x(Object h) { return HostObject.num(h, "x"); }
        public double y(Object h) { return HostObject.num(h, "y"); }
        public double z(Object h) { return HostObject.num(h, "z"); }
        public double motionX(Object h) { return HostObject.num(h, "motionX"); }
        public double motionY(Object h) { return HostObject.num(h, "motionY"); }
        public double motionZ(Object h) { return HostObject.num(h, "motionZ"); }
        public double lastX(Object h) { return HostObject.num(h, "lastX"); }
        public double lastY(Object h) { return HostObject.num(h, "lastY"); }
        public double lastZ(Object h) { return HostObject.num(h, "lastZ"); }
        public void setMotionY(Object h, double v) { HostObject.set(h, "motionY", v); }
        public float yaw(Object h) { return (float) HostObject.num(h, "yaw"); }
        public float pitch(Object h) { return (float) HostObject.num(h, "pitch"); }
        public boolean onGround(Object h) { return HostObject.flag(h, "onGround"); }
        public boolean inLiquid(Object h) { return HostObject.flag(h, "inLiquid"); }
        public float health(Object h) { return (float) HostObject.num(h, "health"); }
        public int id(Object h) { return (int) HostObject.num(h, "id"); }
        public String kind(Object h) { return (String) HostObject.get(h, "kind"); }
        public Object payload(Object h) { return HostObject.child(h, "payload"); }
        public Object inventory(Object h) { return HostObject.child(h, "inventory"); }
        /** A block position of the world. */
        public Object blockPos(int x, int y, int z) { return Natives.point(x, y, z); }
        public Object point(double x, double y, double z) { return Natives.point(x, y, z); }
        public String name(Object h) { return (String) HostObject.get(h, "name"); }
        /** world = a GameWorld: its entities of kind "player"; "stopped" while it is being left. */
        public java.util.List<Object> players(Object world) { return new java.util.ArrayList<>(((GameWorld) world).entities.stream().filter(e -> "player".equals(e.fields.get("kind"))).toList()); }
        public boolean stopped(Object world) { return HostObject.flag(world, "stopped"); }
        public float eyeHeight(Object h) { return (float) HostObject.num(h, "eyeHeight"); }
        public int age(Object h) { return (int) HostObject.num(h, "age"); }
        public int armor(Object h) { return (int) HostObject.num(h, "armor"); }
        public int protection(Object h) { return (int) HostObject.num(h, "protection"); }
        /** The creature kind of most entities. */
        public final Object defaultAttribute = new HostObject("creatureAttribute");
    }

    /** Item stacks and the game's numbered item kinds and types. */
    public static class ItemTable {
        private final HostObject empty = new HostObject("stack");
        private final List<Object> kinds = new ArrayList<>(), types = new ArrayList<>();
        public Object emptyStack() { return empty; }
        public Object kind(int id) { return numbered(kinds, "itemKind", id); }
        public Object type(int id) { return numbered(types, "itemType", id); }
        public Object stackOf(Object h) { return HostObject.get(h, "stack"); }
        public Object queryType(Object h) { return HostObject.get(h, "type"); }
        public Object queryKind(Object h) { return HostObject.get(h, "kind"); }
        /** handle = a stack: its "item", "count", "flags", "info" and "components" by type. */
        /** A stack without a count (an item given as such) holds one. */
        public boolean valid(Object h) { return h != null && count(h) > 0; }
        public int count(Object h) { return HostObject.get(h, "count") == null ? 1 : (int) HostObject.num(h, "count"); }
        /** An inventory is full when no slot is empty, a stack when it holds 64. */
        public boolean full(Object h) {
            if (HostObject.get(h, "slots") == null) return count(h) >= 64;
            return HostObject.list(h, "slots").stream().allMatch(this::valid);
        }
        public Object itemOf(Object h) { return HostObject.get(h, "item"); }
        public int wornSlot(Object h) { return (int) HostObject.num(itemOf(h), "wornSlot"); }
        /** A stack's attribute modifiers by name, each with its "amount". */
        public java.util.Map<Object, Object> modifiers(Object h) { return HostObject.map(h, "modifiers"); }
        public double modifierAmount(Object m) { return HostObject.num(m, "amount"); }
        /** Sharpness ("sharpness" level of the stack) adds 1.25 a level to any creature. */
        public float damageBonus(Object h, Object creature) { return (float) HostObject.num(h, "sharpness") * 1.25F; }
        /** The use action of a stack's item by its id: bow 261 draws, potion 373 and milk 335 drink, food eats, swords block. */
        public String useAction(Object h) {
            int id = (int) HostObject.num(itemOf(h), "id");
            return id == 261 ? "bow" : id == 373 || id == 335 ? "drink" : java.util.Set.of(260, 297, 320, 364, 282).contains(id) ? "eat"
                    : java.util.Set.of(267, 268, 272, 276, 283).contains(id) ? "block" : "none";
        }
        public int flags(Object h) { return (int) HostObject.num(h, "flags"); }
        public Object info(Object h) { return HostObject.get(h, "info"); }
        public Object component(Object h, Object type) { return HostObject.map(h, "components").get(type); }
        /** The component type under which an object lists its entities. */
        public final Object entityListType = new HostObject("entityListType");
        public java.util.List<Object> entries(Object h) { return HostObject.list(h, "entries"); }
        private static Object numbered(List<Object> all, String kind, int id) {
            while (all.size() <= id) {
                HostObject o = new HostObject(kind);
                o.fields.put("id", all.size());
                all.add(o);
            }
            return all.get(id);
        }
    }

    /** handle = an attribute set: its numbers, two bytes, and (newer games) its "data" object. */
    public static class AttributeTable {
        public int value(Object h) { return (int) HostObject.num(h, "value"); }
        public int count(Object h) { return (int) HostObject.num(h, "count"); }
        public int level(Object h) { return (int) HostObject.num(h, "level"); }
        public int flags(Object h) { return (int) HostObject.num(h, "flags"); }
        public byte firstByte(Object h) { return (byte) HostObject.num(h, "firstByte"); }
        public byte secondByte(Object h) { return (byte) HostObject.num(h, "secondByte"); }
        public Object data(Object h) { return HostObject.child(h, "data"); }
        public Object components(Object h) { return HostObject.child(h, "components"); }
    }

    /** handle = a float property; newer games keep its numbers in a "holder" object. */
    public static class FloatPropertyTable {
        public Optional<Object> find(Object h) { return Optional.ofNullable(HostObject.get(h, "holder")); }
    }

    public static class ItemFactoryTable {
        public Object createFirst() { return new HostObject("item1"); }
        public Object createSecond() { return new HostObject("item2"); }
        public Object createThird() { return new HostObject("item3"); }
        public Object createFourth() { return new HostObject("item4"); }
        public Object createFifth() { return new HostObject("item5"); }
    }

    public static class ProgressTable {
        public int getProgress(Object h) { return (int) HostObject.num(h, "progress"); }
    }

    public static class StoreTable {
        public Object status(Object h) { return HostObject.child(h, "inventory"); }
        public Object getSnapshot(Object h) { return HostObject.get(h, "payload"); }
        public void setValue(Object h, Object v) { HostObject.set(h, "payload", v); }
    }

    public static class ValueTable {
        public Object lookup(Object h) { return HostObject.child(h, "attributes"); }
        public boolean isSet(Object h) { return HostObject.get(h, "value") != null; }
    }

    /** handle = a keyed set: "entries" map. */
    public static class SetTable {
        public boolean contains(Object h, Object key) { return HostObject.map(h, "entries").containsKey(key); }
        public Object lookup(Object h, Object key) { return HostObject.map(h, "entries").get(key); }
    }

    public static class FutureTable {
        public Object resolve(Object h) { return HostObject.get(h, "result"); }
    }

    public static class EntryTable {
        public Object create(Object action, Object option, Object batch, Object state) {
            HostObject e = new HostObject("entryList");
            e.fields.put("action", action);
            e.fields.put("option", option);
            e.fields.put("batch", batch);
            e.fields.put("state", state);
            return e;
        }
        public List entries(Object h) { return HostObject.list(h, "entries"); }
        public void setRange(Object h, int start, int end) {
            HostObject.set(h, "start", start);
            HostObject.set(h, "end", end);
        }
    }

    public static class ItemStoreTable {
        public Optional<Object> find(Object h, Object key) { return Optional.ofNullable(get(h, key)); }
        public Object get(Object h, Object key) { return HostObject.map(h, "items").get(key); }
    }

    public static class StreamTable {
        public Stream<Object> items(Object h) { return HostObject.list(h, "items").stream(); }
    }

    /** The game's item types. */
    public static class ItemRegistryTable {
        public final List<Object> types = new ArrayList<>();
        public Object[] toArray() { return types.toArray(); }
    }

    public static class TransformTable {
        public Object find(Object h, Object key) { return HostObject.map(h, "transforms").get(key); }
    }
}
