package app.core;

/**
 * Stand-in for the game's axis-aligned box class: a box is a game object with the fields minX, minY,
 * minZ, maxX, maxY and maxZ; the entity table gives each entity's box from its position and size.
 */
public class BoxAccess {
    private static final String[] FIELDS = {"minX", "minY", "minZ", "maxX", "maxY", "maxZ"};

    public static Object create(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        HostObject box = new HostObject("box");
        double[] v = {minX, minY, minZ, maxX, maxY, maxZ};
        for (int i = 0; i < 6; i++) box.fields.put(FIELDS[i], v[i]);
        return box;
    }

    /** Coordinate i of the box: 0..2 the minimum x, y, z, 3..5 the maximum. */
    public static double get(Object box, int i) { return HostObject.num(box, FIELDS[i]); }

    /** An entity's box: its width (default 0.6) centred on x and z, its height (default 1.8) up from y. */
    public static Object of(Object entity) {
        double x = HostObject.num(entity, "x"), y = HostObject.num(entity, "y"), z = HostObject.num(entity, "z");
        double half = BodyAccess.num(entity, "width", 0.6) / 2, height = BodyAccess.num(entity, "height", 1.8);
        return create(x - half, y, z - half, x + half, y + height, z + half);
    }
}
