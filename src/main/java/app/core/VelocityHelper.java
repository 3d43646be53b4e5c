package app.core;

/** Turns the player's view by a mouse movement as the game does: 0.15 degrees a unit, the pitch kept within ±90. */
public class VelocityHelper {
    public static void apply(float dx, float dy) {
        PlayerAttributes player = Game.getPlayer();
        player.setYaw(player.getYaw() + dx * 0.15F);
        player.setPitch(AngleMath.clamp(player.getPitch() - dy * 0.15F, -90.0F, 90.0F));
    }
}
