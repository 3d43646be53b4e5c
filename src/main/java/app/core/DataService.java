package app.core;

/**
 * The client's data service, one shared instance kept by ServiceLocator.
 */
public class DataService {
}
