package app.core;

/**
 * A registered property: its description, whether it is a flag (null when not said), the class
 * of its bounds and, for full properties, its extra types.
 */
public class PropertyInfo {
    private final String description;
    private final Boolean flag;
    private final Class<?> bounds;
    private final Class<?>[] types;

    public PropertyInfo(String description, Boolean flag, Class<?> bounds, Class<?>... types) {
        this.description = description;
        this.flag = flag;
        this.bounds = bounds;
        this.types = types;
    }
}
