package app.core;

/**
 * The client's session service, one shared instance kept by ServiceLocator.
 */
public class SessionService {
}
