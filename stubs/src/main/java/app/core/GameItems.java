package app.core;

/**
 * Stand-in for the game's item classes that the client sorts into equipment slots: worn pieces (the
 * inventory slot each is worn in is the item's "wornSlot", 5 head to 8 feet), weapons, and five other
 * tool classes. Each is a game object of its own class.
 */
public class GameItems {
    public static class Worn extends HostObject { public Worn() { super("worn"); } }
    public static class Weapon extends HostObject { public Weapon() { super("weapon"); } }
    public static class ThirdTool extends HostObject { public ThirdTool() { super("thirdTool"); } }
    public static class FourthTool extends HostObject { public FourthTool() { super("fourthTool"); } }
    public static class FifthTool extends HostObject { public FifthTool() { super("fifthTool"); } }
    public static class SixthTool extends HostObject { public SixthTool() { super("sixthTool"); } }
    public static class TierG extends HostObject { public TierG() { super("tierG"); } }
}
