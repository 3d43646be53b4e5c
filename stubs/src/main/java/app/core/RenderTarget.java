package app.core;

/** Stand-in for the game's client-side copy of a player entity: a player object of the world that is not in its entity list. */
public class RenderTarget extends PlayerAttributes {
    RenderTarget(Object handle) { super(handle); }

    public static RenderTarget create(Context world, Object profile) {
        HostObject player = new HostObject("player");
        player.fields.put("profile", profile);
        return new RenderTarget(player);
    }

    /** Takes over all the source's fields (the flag, whether to copy all, is always so here). */
    public void copyFrom(PlayerAttributes source, boolean all) {
        ((HostObject) raw()).fields.putAll(((HostObject) source.raw()).fields);
    }
}
