package app.core;

/**
 * The client's task service, one shared instance kept by ServiceLocator.
 */
public class TaskService {
}
