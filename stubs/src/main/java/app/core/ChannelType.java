package app.core;

/** Stand-in for the game's classes that the client tests objects against. */
public class ChannelType {
    public static final Class<?> nativeType = HostObject.class;
    public static final Class<?> handleHolderClass = HostObject.class;
    public static final Class<?> stateHolderClass = HostObject.class;
    /** The game's player classes. */
    public static final Class<?> FLOAT_ATTRIBUTE_HOLDER = HostObject.class, PLAYER_ATTRIBUTES_IMPL = HostObject.class;
    /** The game's entity class. */
    public static final Class<?> ENTITY = HostObject.class;
    /** The game's living entity, thrown potion and potion item classes; no living entity is left out here. */
    public static final Class<?> LIVING_ENTITY = HostObject.Living.class, POTION_ENTITY = HostObject.ThrownPotion.class,
            POTION_ITEM = HostObject.PotionItem.class;
    public static final Class<?> IGNORED_LIVING_ENTITY = Void.class;
    /** The game's class of players whose view rotation the camera sets; none on this stand-in. */
    public static final Class<?> ROTATION = Void.class;
    /** The game's class of entity info with a primary channel. */
    public static final Class<?> PRIMARY = HostObject.class;
    /** The game classes the client's highlights are drawn for. */
    public static final Class<?> UL = HostObject.class, F6 = HostObject.class;
    /** The game's font classes: the primary one is there, the secondary one is not. */
    public static final Class<?> primaryChannel = Font.class, secondaryChannel = null;
    /** The game's own pose stack class, there from version 50 on (MatrixStack stands in). */
    public static final Class<?> U2 = GameVersion.current() >= 50 ? MatrixStack.class : Void.class;
    /** The game's item classes sorted into equipment slots (GameItems), and its int buffer class. */
    public static final Class<?> TIERED = GameItems.Worn.class, PRIMARY_SLOT = GameItems.Weapon.class, THIRD_SLOT = GameItems.ThirdTool.class,
            FOURTH_SLOT = GameItems.FourthTool.class, FIFTH_SLOT = GameItems.FifthTool.class, SIXTH_SLOT = GameItems.SixthTool.class,
            TIER_G = GameItems.TierG.class, INT_BUFFER = HostObject.class;
}
