package app.core;

/**
 * Stands in for the game's block render layers: the default (solid) layer and the alternate
 * (translucent) one, each a game object.
 */
public class ResourceHandle {
    private static final ResourceHandle DEFAULT = new ResourceHandle(new HostObject("layer:solid"));
    private static final ResourceHandle ALTERNATE = new ResourceHandle(new HostObject("layer:translucent"));
    private final Object handle;

    private ResourceHandle(Object handle) {
        this.handle = handle;
    }

    public static ResourceHandle getDefault() {
        return DEFAULT;
    }

    public static ResourceHandle getAlternate() {
        return ALTERNATE;
    }

    public Object getHandle() {
        return handle;
    }
}
