/*
 * Launcher whose static call fires a new TickEvent.
 */
package app.core;

public class TutorialLauncher extends BaseLauncher {
   public static void call() {
      (new TickEvent()).fire();
   }
}
