/*
 * Declares a single no-argument tick method for implementers to provide.
 */
package app.core;

public interface Tickable {
  void tick();
}
