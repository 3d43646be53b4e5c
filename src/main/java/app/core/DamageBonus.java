package app.core;

/** The extra damage an item's enchantments deal to a creature of the given kind (the game's rule). */
public class DamageBonus {
    public static float compute(Context2 item, Object creatureAttribute) {
        return SyntheticAccess.get().items.damageBonus(item.raw(), creatureAttribute);
    }
}
