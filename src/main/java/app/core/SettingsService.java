package app.core;

/**
 * The client's settings service, one shared instance kept by ServiceLocator.
 */
public class SettingsService {
}
