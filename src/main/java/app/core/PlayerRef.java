/*
 * Wraps a player handle; current() builds one around the player that the players accessor reports
 * as current.
 */
package app.core;

public class PlayerRef extends ProxyBase {

    public static PlayerRef current() { return new PlayerRef(SyntheticAccess.get().players.currentPlayer()); }
    public PlayerRef(Object handle) { super(handle); }
}
