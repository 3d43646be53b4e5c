package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client's on-screen notifications (e.g. a friend request received from the service).
 */
public class Hud {
    public static final Hud instance = new Hud();

    private final List<String> notifications = new CopyOnWriteArrayList<>();

    public List<String> getNotifications() {
        return notifications;
    }
}
