/*
 * Passes its handle to ProxyBase and adds nothing else.
 */
package app.core;

public class ScoreEntry extends ProxyBase {
   public ScoreEntry(Object handle) {
      super(handle);
   }
}
