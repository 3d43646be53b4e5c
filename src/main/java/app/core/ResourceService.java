package app.core;

/**
 * The client's resource service, one shared instance kept by ServiceLocator.
 */
public class ResourceService {
}
