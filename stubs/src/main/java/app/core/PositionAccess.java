package app.core;

/**
 * Stand-in for the game's item stacks (what BlockPosition2 wraps): a stack has an item, a count and a
 * damage; items are game objects kept by id in the positions table ("items").
 */
public class PositionAccess {
    public static Object itemById(Object positions, int id) { return HostObject.map(positions, "items").computeIfAbsent(id, k -> item(id)); }
    public static Object create(Object positions, int id, int count, int damage) {
        return ((WorldTables.PositionTable) positions).createFrom(itemById(positions, id), count, damage);
    }
    public static Object readHandle(Object positions, Object stack) { return HostObject.get(stack, "item"); }
    public static int readX(Object positions, Object stack) { return (int) HostObject.num(stack, "count"); }
    public static int readCount(Object positions, Object stack) { return (int) HostObject.num(stack, "count"); }
    public static int readY(Object positions, Object stack) { return (int) HostObject.num(stack, "damage"); }
    public static int readHash(Object positions, Object stack) { return hashOf(positions, readHandle(positions, stack)); }
    public static boolean readValid(Object positions, Object stack) { return HostObject.num(stack, "count") > 0; }
    public static int hashOf(Object positions, Object item) { return (int) HostObject.num(item, "id"); }

    private static HostObject item(int id) {
        // potion 373 and splash potion 438 are of the game's potion item class
        HostObject item = id == 373 || id == 438 ? new HostObject.PotionItem("item") : new HostObject("item");
        item.fields.put("id", id);
        return item;
    }
}
