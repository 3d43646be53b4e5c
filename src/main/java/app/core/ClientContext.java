/*
 * Holds the per-client managers and caches, creating each one once in the constructor and exposing
 * it through a getter. Connection state and the logged-in record are not stored here; they are
 * read live from Session.current and the Registry. shutdown empties every holder and the shared
 * HUD notifications, but only while the session is active.
 */
package app.core;

public class ClientContext {
  private final ObjectCache connections;

  private final WorldManager world;
  private final PlayerManager players;
  private final EntityTracker entityTracker;

  private static int[] guard;

  static {
    // The static block allocates the guard array only when none has been set yet.
    if (getGuard() == null) {
      setGuard(new int[2]);
    }
  }

  public MessageLog getMessageLog() {
    return messageLog;
  }

  private final MessageLog messageLog = new MessageLog();
  private final SlotCache slotCache;

  public boolean isOffline() {
    return Session.current.getConnectionState() == ConnectionState.OFFLINE;
  }

  public static int[] getGuard() {
    return guard;
  }

  public ClientContext() {
    connections = new ObjectCache();
    world = new WorldManager();
    players = new PlayerManager();
    entityTracker = new EntityTracker();
    slotCache = new SlotCache();
  }

  public ObjectCache getConnections() {
    return connections;
  }

  /**
   * The record of the user logged in to the service, or null while not logged in.
   */
  public CacheRecord getLocal() {
    return Registry.getInstance().channel().getLocal();
  }

  public WorldManager getWorld() {
    return world;
  }

  public PlayerManager getPlayers() {
    return players;
  }

  public EntityTracker getEntityTracker() {
    return entityTracker;
  }

  public void shutdown() {
    // When the session is inactive the method returns at once and nothing is cleared.
    if (!Session.current.isActive()) return;
    connections.clear();
    world.reset();
    players.clear();
    // Resetting the input and the reply target keeps the same log object, so getMessageLog still
    // returns the instance callers already hold.
    messageLog.setInput("");
    messageLog.setReplyTarget(null);
    Hud.instance.getNotifications().clear();
    entityTracker.reset();
    slotCache.clear();
  }

  public SlotCache getSlotCache() {
    return slotCache;
  }

  public static void setGuard(int[] guard) {
    ClientContext.guard = guard;
  }
}
