package app.core;

/** The movement handler of the game versions from HANDLER_V3 on. */
public class MovementHandlerV3 extends MovementHandlerV2 {
    public MovementHandlerV3(PlayerAttributes simulatedPlayer, FloatAttributeHolder floatAttributeHolder, PlayerAttributes realPlayer, Context context) {
        super(simulatedPlayer, floatAttributeHolder, realPlayer, context);
    }
}
