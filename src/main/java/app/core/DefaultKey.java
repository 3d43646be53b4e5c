/*
 * Implements EventSubscriber with no members, so it has only the interface's default behaviour.
 */
package app.core;

public class DefaultKey implements EventSubscriber {
}
