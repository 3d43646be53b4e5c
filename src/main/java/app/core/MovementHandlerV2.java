package app.core;

/** The movement handler of the game versions from HANDLER_V2 on. */
public class MovementHandlerV2 extends MovementHandler {
    public MovementHandlerV2(PlayerAttributes simulatedPlayer, FloatAttributeHolder floatAttributeHolder, PlayerAttributes realPlayer, Context context) {
        super(simulatedPlayer, floatAttributeHolder, realPlayer, context);
    }
}
