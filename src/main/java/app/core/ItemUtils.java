package app.core;

public class ItemUtils {
    /** A stack the player can use (eat, drink, draw, block with): its item has a use action. */
    public static boolean isUsable(Context2 stack) {
        return stack.isValid() && !"none".equals(SyntheticAccess.get().items.useAction(stack.raw()));
    }
}
