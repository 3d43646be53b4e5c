/*
 * Wraps a handle by passing it to ProxyBase and adds no members.
 */
package app.core;

public class ScoreData extends ProxyBase {
   public ScoreData(Object handle) {
      super(handle);
   }
}
