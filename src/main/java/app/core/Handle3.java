/*
 * Builds Handle3 wrappers through HandleFactory using the bridge's handle context.
 */
package app.core;

public class Handle3 extends ProxyBase {
  public static Handle3 create(PlayerAttributes attributes) {
    // From version 50 the game context goes to the factory; older versions pass null in its place.
    if (GameVersion.current() >= 50) {
      return new Handle3(HandleFactory.create(Bridge.get().handleContext, Game.get().getContext(),
              attributes.unwrap()));
    }

    return new Handle3(HandleFactory.create(Bridge.get().handleContext, null, attributes.unwrap()));
  }

  public static Handle3 createDefault() {
    return new Handle3(HandleFactory.createDefault(Bridge.get().handleContext));
  }

  public Handle3(Object handle) {
    super(handle);
  }
}
