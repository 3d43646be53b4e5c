package app.core;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's world-side bridge tables (camera, registry, hit results, quaternions,
 * render state and the renderer's objects), reached as fields of SyntheticAccess and Bridge. Each
 * member does one plain read or write on the game objects (HostObject) it is given; a table that
 * holds state of its own is itself a HostObject.
 */
public class WorldTables {
    /** A quaternion of the game: x, y, z, w. */
    static HostObject quaternion(float x, float y, float z, float w) {
        HostObject q = new HostObject("quaternion");
        q.fields.put("x", x);
        q.fields.put("y", y);
        q.fields.put("z", z);
        q.fields.put("w", w);
        return q;
    }

    /** Views of the camera by the object they are asked for. */
    public static class CameraTable {
        public Object getCamera(Object h, Object info) { return HostObject.map(h, "views").get(info); }
        /** handle = the game's view: where it was at its last refresh, which follows the player. */
        public double viewX(Object h) { return HostObject.num(h, "x"); }
        public double viewZ(Object h) { return HostObject.num(h, "z"); }
        public void refresh(Object h) {
            HostObject.set(h, "x", HostObject.num(GameWorld.current.player, "x"));
            HostObject.set(h, "z", HostObject.num(GameWorld.current.player, "z"));
        }
    }

    public static class LightingTable {
        public Object getLightMap(Object h) { return HostObject.get(h, "lightMap"); }
    }

    public static class PaletteTable {
        public Object getData(Object h) { return HostObject.get(h, "data"); }
    }

    public static class ResourceTable {
        public Object identity(Object h) { return HostObject.get(h, "identity"); }
        public Object location(Object h) { return HostObject.get(h, "location"); }
    }

    /** handle = a world seen by the scoreboard: entry, data, descriptors by index. */
    public static class ScoreboardTable {
        public Object getEntry(Object h) { return HostObject.get(h, "entry"); }
        /** Each loaded world is its own object. */
        public int worldId(Object h) { return System.identityHashCode(h); }
        public Object getData(Object h) { return HostObject.get(h, "data"); }
        public Object getDescriptorAt(Object h, int index) { return HostObject.list(h, "descriptors").get(index); }
        public void setDescriptorAt(Object h, int index, EntityWrapper d) { HostObject.list(h, "descriptors").set(index, d.raw()); }

        /** Walks the segment in small steps; the first block met is the hit (points: x, y, z). */
        public Object raycast(Object world, Object from, Object to, boolean liquids, Object mode, boolean last, Object entity) {
            WorldTables.NodeTable nodes = Bridge.get().nodes;
            double x = HostObject.num(from, "x"), y = HostObject.num(from, "y"), z = HostObject.num(from, "z");
            double dx = HostObject.num(to, "x") - x, dy = HostObject.num(to, "y") - y, dz = HostObject.num(to, "z") - z;
            int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05);
            HostObject hit = new HostObject("hit");
            for (int i = 0; i <= steps; i++) {
                double t = steps == 0 ? 0 : (double) i / steps;
                double px = x + dx * t, py = y + dy * t, pz = z + dz * t;
                int bx = (int) Math.floor(px), by = (int) Math.floor(py), bz = (int) Math.floor(pz);
                if (((GameWorld) world).blockAt(bx, by, bz) != null) {
                    HostObject pos = new HostObject("blockPos");
                    pos.fields.put("x", bx);
                    pos.fields.put("y", by);
                    pos.fields.put("z", bz);
                    hit.fields.put("kind", nodes.block);
                    hit.fields.put("pos", pos);
                    hit.fields.put("vec", Natives.point(px, py, pz));
                    return hit;
                }
            }
            hit.fields.put("kind", nodes.miss);
            hit.fields.put("vec", to);
            return hit;
        }
    }

    /** Vectors of the game: x, y, z; scaling by degrees gives the rotation about the vector. */
    public static class VectorTable {
        public float red(Object h) { return (float) HostObject.num(h, "x"); }
        public float green(Object h) { return (float) HostObject.num(h, "y"); }
        public float blue(Object h) { return (float) HostObject.num(h, "z"); }
        public Object scale(Object h, float degrees) {
            double half = Math.toRadians(degrees) / 2;
            float s = (float) Math.sin(half);
            return quaternion(red(h) * s, green(h) * s, blue(h) * s, (float) Math.cos(half));
        }
    }

    /** handle = a world (GameWorld); block states are HostObjects named by their kind. */
    public static class WorldTargetTable {
        /** Every chunk of the stand-in world is loaded; its section object is made on first use. */
        public Object findSection(Object h, int x, int z, Object context) {
            return HostObject.map(h, "sections").computeIfAbsent(x + "," + z, k -> new HostObject("section"));
        }
        public boolean isLoaded(Object section) { return section != null && !HostObject.flag(section, "unloaded"); }
        /** Entities whose position lies in the box. */
        public List<Object> entitiesInBox(Object h, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
            List<Object> found = new java.util.ArrayList<>();
            for (Object e : ((GameWorld) h).entities) {
                double x = HostObject.num(e, "x"), y = HostObject.num(e, "y"), z = HostObject.num(e, "z");
                if (x >= minX && x <= maxX && y >= minY && y <= maxY && z >= minZ && z <= maxZ) found.add(e);
            }
            return found;
        }
        public Object chunkSection(Object h, Object pos, Object context) {
            return findSection(h, (int) HostObject.num(pos, "x") >> 4, (int) HostObject.num(pos, "z") >> 4, context);
        }
        /** A world's entities; a chunk's sections. */
        public Object[] entityArray(Object h) { return h instanceof GameWorld w ? w.entities.toArray() : HostObject.list(h, "sections").toArray(); }
        public boolean sectionEmpty(Object section) { return HostObject.flag(section, "empty"); }
        public char[] sectionBlocks(Object section) { return (char[]) HostObject.get(section, "blocks"); }
        public int sectionBase(Object section) { return (int) HostObject.num(section, "y"); }
        public Object entityMap(Object h) { return HostObject.map(h, "entityMap"); }
        public int sectionY(Object h, int y) { return Math.floorDiv(y, 16); }
        public boolean isEmpty(Object h) { return ((GameWorld) h).blocks.isEmpty(); }
        /** The sky lights a level while no block of the world lies above it. */
        public boolean isLit(Object h, short level) { return ((GameWorld) h).blocks.keySet().stream().allMatch(k -> Integer.parseInt(k.split(",")[1]) <= level); }
        public int size(Object h) { return (int) HostObject.num(h, "size"); }
        public int height(Object h) { return (int) HostObject.num(h, "height"); }
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void collectEntities(Object h, Object except, Object box, List results, Object filter) {
            for (Object e : ((GameWorld) h).entities) {
                if (e != except && (filter == null || ((java.util.function.Predicate<Object>) filter).test(e))) results.add(e);
            }
        }
        /** A solid block of the stand-in world (Block.isSolid) is a full cube; air, water and lava occlude nothing. */
        public boolean isOccluding(Object block) { return !"air".equals(HostObject.get(block, "kind")) && new Block((HostObject) block).isSolid(null); }
    }

    /** The render state: its flags and values by name, and its pose stack. */
    public static class RenderStateTable extends HostObject {
        public RenderStateTable() { super("renderState"); }
        public Object getBuilder() { return HostObject.child(this, "poseStack"); }
    }

    /** The entity renderer ("offset"). */
    public static class EntityRenderTable extends HostObject {
        public EntityRenderTable() { super("entityRenderer"); }
        public void addOffset(Object h, double v) { HostObject.set(h, "offset", HostObject.num(h, "offset") + v); }
    }

    public static class TextureTable {
        public Object getTexture(Object h) { return HostObject.get(h, "texture"); }
    }

    public static class WorldAccessTable {
        public Object getWorld() { return GameWorld.current; }
    }

    /** The renderer's boxes ("boxes" list). */
    public static class BoxTable extends HostObject {
        public BoxTable() { super("boxes"); }
        public boolean isReady(Object h) { return HostObject.flag(h, "ready"); }
        public void setBounds(Object h, int left, int top, int right, int bottom) {
            HostObject.set(h, "bounds", new int[] {left, top, right, bottom});
        }
    }

    /** GL states by mode id ("states"); a state has a mode, active/locked/open flags and a level. */
    public static class StateTable extends HostObject {
        public StateTable() { super("states"); }
        public void setMode(Object h, int mode) { HostObject.set(h, "mode", mode); }
        public int readMode(Object h) { return (int) HostObject.num(h, "mode"); }
        public boolean isActive(Object h) { return HostObject.flag(h, "active"); }
        public void setActive(Object h, boolean v) { HostObject.set(h, "active", v); }
        public boolean isLocked(Object h) { return HostObject.flag(h, "locked"); }
        public boolean isOpen(Object h) { return HostObject.flag(h, "open"); }
        public int getLevel(Object h) { return (int) HostObject.num(h, "level"); }
        public Object getState(Object h) { return h; }
        public void applyTo(Object state, boolean enabled) { HostObject.set(state, "open", enabled); }
        public void applyById(int mode, boolean enabled) { HostObject.set(byId(mode), "open", enabled); }
        public void clearAll(Object state) { HostObject.set(state, "active", false); }
        public void clearById(int mode) { HostObject.set(byId(mode), "active", false); }
        public void reset() { HostObject.map(this, "states").clear(); }
        private Object byId(int mode) { return HostObject.map(this, "states").computeIfAbsent(mode, k -> new HostObject("glState")); }
    }

    /** Colours by handle: "red", "green", the attributes and context applied. */
    public static class ColorTable {
        public Object read(Object h) { return HostObject.get(h, "color"); }
        public float readRed(Object h) { return (float) HostObject.num(h, "red"); }
        public float readGreen(Object h) { return (float) HostObject.num(h, "green"); }
        public void apply(Object h, Object attribute, Object context, Object holder) {
            HostObject.set(h, "attribute", attribute);
            HostObject.set(h, "color", context);
            HostObject.set(h, "holder", holder);
        }
    }

    public static class EmptyTable {
        public Object createHandle() { return new HostObject("empty"); }
    }

    public static class ModelTable {
        public void render(Object h) { HostObject.set(h, "rendered", HostObject.num(h, "rendered") + 1); }
    }

    public static class PointerTable {
        public Object lookup(Object h) { return HostObject.get(h, "pointer"); }
    }

    /** Item stacks built from an item and two numbers (count, damage). */
    public static class PositionTable extends HostObject {
        public PositionTable() { super("positions"); }
        public Object createFrom(Object item, int count, int damage) {
            HostObject stack = new HostObject("stack");
            stack.fields.put("item", item);
            stack.fields.put("count", count);
            stack.fields.put("damage", damage);
            return stack;
        }
    }

    public static class DefaultHolderTable {
        public Object newEmpty() { return new HostObject("holder"); }
        public Object newDefault() {
            HostObject h = new HostObject("holder");
            h.fields.put("default", true);
            return h;
        }
    }

    /** Hit results: "kind" (one of the kinds), "pos" (a block position), "side", "vec", "entity". */
    public static class NodeTable extends HostObject {
        public final Object miss = new HostObject("MISS"), block = new HostObject("BLOCK"), entity = new HostObject("ENTITY");
        public NodeTable() { super("nodes"); }
        public Object stateOf(Object h) { return HostObject.get(h, "pos"); }
        public int countOf(Object h) { return (int) HostObject.num(HostObject.get(h, "pos"), "z"); }
        public int sizeOf(Object h) { return (int) HostObject.num(HostObject.get(h, "pos"), "x"); }
        public int indexOf(Object h) { return (int) HostObject.num(HostObject.get(h, "pos"), "y"); }
        public int depthOf(Object h) { return sideIndex(HostObject.get(h, "side")); }
        public Object infoOf(Object h) { return HostObject.get(h, "side"); }
        public Object handleOf(Object h) { return HostObject.get(h, "entity"); }
        public void setHandle(Object h, Object entity) { HostObject.set(h, "entity", entity); }
        public Object styleOf(Object h) { return HostObject.get(h, "vec"); }
        public Object sideOf(int index) { return HostObject.list(this, "sides").get(index); }
        public int sideIndex(Object side) { return HostObject.list(this, "sides").indexOf(side); }
        public Object union(Object entity, Object vec) { return hit(entity, vec, null, null); }
        public Object unionLegacy(Object entity, Object vec) { return hit(entity, vec, null, null); }
        public Object create(Object vec, Object side, Object pos, boolean inside) { return hit(null, vec, side, pos); }
        public Object createLegacy(Object kind, Object vec, Object side, Object pos) {
            HostObject h = hit(null, vec, side, pos);
            h.fields.put("kind", kind);
            return h;
        }
        private HostObject hit(Object entity, Object vec, Object side, Object pos) {
            HostObject h = new HostObject(entity != null ? "ENTITY" : "BLOCK");
            h.fields.put("kind", entity != null ? this.entity : block);
            h.fields.put("entity", entity);
            h.fields.put("vec", vec);
            h.fields.put("side", side);
            h.fields.put("pos", pos);
            return h;
        }
    }

    public static class PoseTable {
        public Object create(Object pos, Object rotation, Object scale) {
            HostObject pose = new HostObject("pose");
            pose.fields.put("pos", pos);
            pose.fields.put("rotation", rotation);
            pose.fields.put("scale", scale);
            return pose;
        }
    }

    /** The game's quaternions (x, y, z, w); older games build them from Euler angles themselves. */
    public static class QuaternionTable {
        public Object create(float x, float y, float z, float w) { return quaternion(x, y, z, w); }
        public float speedOf(Object h) { return (float) HostObject.num(h, "x"); }
        public float angleOf(Object h) { return (float) HostObject.num(h, "y"); }
        public float yawOf(Object h) { return (float) HostObject.num(h, "z"); }
        public float rollOf(Object h) { return (float) HostObject.num(h, "w"); }
        public Object fromEuler(float x, float y, float z, boolean degrees) {
            if (degrees) {
                x *= (float) (Math.PI / 180);
                y *= (float) (Math.PI / 180);
                z *= (float) (Math.PI / 180);
            }
            float sx = (float) Math.sin(x / 2), cx = (float) Math.cos(x / 2);
            float sy = (float) Math.sin(y / 2), cy = (float) Math.cos(y / 2);
            float sz = (float) Math.sin(z / 2), cz = (float) Math.cos(z / 2);
            return quaternion(sx * cy * cz + cx * sy * sz, cx * sy * cz - sx * cy * sz,
                    sx * sy * cz + cx * cy * sz, cx * cy * cz - sx * sy * sz);
        }
    }
}
