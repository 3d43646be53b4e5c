package app.core;

/** Stands in for the game's resource id, "namespace:path" (namespace "minecraft" when none is given). */
public class ResourceLocation {
    private final String path;

    public ResourceLocation(String id) {
        this.path = id.substring(id.indexOf(':') + 1);
    }

    public String getPath() {
        return path;
    }
}
