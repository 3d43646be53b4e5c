package app.core;

/** Stand-in for the game's enchantment helper: the Depth Strider level of the entity's boots (its "depthStrider" field). */
public class EnchantmentUtil {
    public static int getDepthStrider(PlayerAttributes entity) { return (int) BodyAccess.num(entity.raw(), "depthStrider", 0); }
}
