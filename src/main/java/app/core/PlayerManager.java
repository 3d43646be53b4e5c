package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The client's friends of the service as last listed by it, and which of them are online.
 */
public class PlayerManager {
    private final List<CacheRecord> friends = new ArrayList<>();

    public synchronized void setFriends(Collection<FriendEntry> list) {
        friends.clear();
        for (FriendEntry friend : list) {
            friends.add(new CacheRecord(friend));
        }
    }

    public synchronized List<CacheRecord> getOnline() {
        List<CacheRecord> online = new ArrayList<>();
        for (CacheRecord friend : friends) {
            if (friend.isOnline()) {
                online.add(friend);
            }
        }
        return online;
    }

    public synchronized void clear() {
        friends.clear();
    }
}
