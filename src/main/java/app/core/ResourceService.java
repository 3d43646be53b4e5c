package app.core;

/**
 * The client's resource service, one shared instance kept by ServiceLocator.
 */
public class ResourceService implements ResourceManager {
    /**
     * Builds the shapes' shaders again.
     */
    @Override
    public void reload() {
        RenderHelper.initialize();
    }
}
