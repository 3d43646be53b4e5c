package app.core;

/**
 * Stand-in for the game's movement side of an entity: the move input, potion
 * effects (the "effects" list of the entity, each with id and amplifier), spectator and swimming
 * state, and the entities whose boxes meet a box.
 */
public class MovementAccess {
    public static boolean spectator(Object h) { return HostObject.flag(h, "spectator"); }
    public static boolean swimming(Object h) { return HostObject.flag(h, "swimming"); }

    /** The entity's effect of that id, or null. */
    public static Object effect(Object h, int id) {
        for (Object e : HostObject.list(h, "effects")) {
            if (HostObject.num(e, "id") == id) return e;
        }
        return null;
    }

    public static int amplifier(Object effect) { return (int) HostObject.num(effect, "amplifier"); }

    /** The other entities of the world whose boxes meet the box. */
    public static java.util.List<Object> colliding(Object world, Object entity, Object box) {
        java.util.List<Object> found = new java.util.ArrayList<>();
        for (Object e : ((GameWorld) world).entities) {
            if (e == entity) continue;
            Object b = BoxAccess.of(e);
            boolean meet = true;
            for (int i = 0; i < 3; i++) meet &= BoxAccess.get(b, i) < BoxAccess.get(box, i + 3) && BoxAccess.get(b, i + 3) > BoxAccess.get(box, i);
            if (meet) found.add(e);
        }
        return found;
    }

    /** handle = the player's input object: its "strafe" or "forward" value. */
    public static float input(Object h, String name) { return (float) HostObject.num(h, name); }
}
