package app.core;

/**
 * The client's config service, one shared instance kept by ServiceLocator.
 */
public class ConfigService {
}
