package app.core;

/** The movement handler of the game versions from HANDLER_V4 on. */
public class MovementHandlerV4 extends MovementHandlerV3 {
    public MovementHandlerV4(PlayerAttributes simulatedPlayer, FloatAttributeHolder floatAttributeHolder, PlayerAttributes realPlayer, Context context) {
        super(simulatedPlayer, floatAttributeHolder, realPlayer, context);
    }
}
