package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's server: the packets that the player's connection sends arrive here, are
 * kept in order, and are printed.
 */
public class GameServer {
    public static final List<Object> received = new ArrayList<>();

    /** The connection of the player sends a packet to the server. */
    public static void send(Object connection, Object packet) {
        received.add(packet);
        System.out.println("game server received " + packet);
    }
}
