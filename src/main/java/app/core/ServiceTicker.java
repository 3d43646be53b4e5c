package app.core;

/**
 * While logged in to the service, each tick: the friend list is asked for every 100 ticks (the
 * heartbeat), the users the service confirmed in the world are tracked, and EntityTracker scans
 * the players near.
 */
public class ServiceTicker implements TickHandler {
    @Override
    public boolean handle(long ticks, long now) {
        if (!Session.current.isActive()) {
            return false;
        }
        ClientContext session = ClientRoot.instance.getSession();
        if (ticks % 100 == 1) {
            Registry.getInstance().channel().request(new HeartbeatPacket())
                    .thenAccept(list -> session.getPlayers().setFriends(list.getFriends()));
        }
        for (CacheRecord record : session.getPlayers().getOnline()) {
            if (TrackerState.INSTANCE.getConfirmed().remove(record.getIdentity().getId())) {
                System.out.println("[service] tracking " + record.getName() + ", user " + record.getIdentity().getId());
                session.getWorld().getEntityView().add(record);
                session.getEntityTracker().track(record);
            }
        }
        session.getEntityTracker().scan(new PlayerAttributes(Game.getPlayer().raw()), Game.getWorld());
        return false;
    }
}
