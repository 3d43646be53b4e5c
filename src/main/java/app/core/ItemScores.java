package app.core;

/**
 * Which equipment slot an item goes to (by its game class), and how good a stack is there: the sum
 * of its attribute modifiers (the damage of a weapon, the protection of an armor piece).
 */
class ItemScores {
    static boolean isTiered(ItemId id) { return id.supports(ChannelType.TIERED); }
    static boolean isPrimary(ItemId id) { return id.supports(ChannelType.PRIMARY_SLOT); }
    static boolean isThirdSlot(ItemId id) { return id.supports(ChannelType.THIRD_SLOT); }

    static double tieredScore(Context2 entry) { return modifierTotal(entry); }
    static double primaryScore(Context2 entry) { return modifierTotal(entry); }
    static double tierGScore(Context2 entry) { return modifierTotal(entry); }
    static double thirdSlotScore(Context2 entry) { return modifierTotal(entry); }
    static double fourthSlotScore(Context2 entry) { return modifierTotal(entry); }
    static double fifthSlotScore(Context2 entry) { return modifierTotal(entry); }
    static double sixthSlotScore(Context2 entry) { return modifierTotal(entry); }

    private static double modifierTotal(Context2 entry) {
        double total = 0;
        for (Object modifier : entry.getModifiers().values()) total += SyntheticAccess.get().items.modifierAmount(modifier);
        return total;
    }
}
