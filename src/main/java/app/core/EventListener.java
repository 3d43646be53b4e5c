/*
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
package app.core;

public interface EventListener {
   default void onMessage(String message, int data) {
   }

   default void onStart() {
   }
}
