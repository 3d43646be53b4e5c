package app.core;

/** Which thrown potions the health tracker follows: splash potions of instant health (effect 6). */
public class PotionFilter {
    public static boolean accepts(Context2 potion) {
        if (!potion.getItemId().supports(ChannelType.POTION_ITEM) || !EntityQuery.isEntityFlagged(potion)) {
            return false;
        }
        for (BlockPosition2 effect : new EntityQuery(potion.getItemId().getHandle()).getEntities(potion)) {
            if (effect.getHash() == 6) {
                return true;
            }
        }
        return false;
    }
}
