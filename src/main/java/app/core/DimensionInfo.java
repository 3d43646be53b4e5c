package app.core;

/**
 * The dimension an element is placed in (the game's bounds it stands for): its name and colour.
 */
public class DimensionInfo extends Bounds {
    private final String name;
    private final int color;

    public DimensionInfo(Object handle, String name, int color) {
        super(handle);
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
