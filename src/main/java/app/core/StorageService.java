package app.core;

/**
 * The client's storage service, one shared instance kept by ServiceLocator.
 */
public class StorageService {
}
