package app.core;

/** The movement handler of the game versions before HANDLER_V2 (the inputs speed the copy up inside EntityPhysics' step). */
public class MovementHandlerV1 extends MovementHandler {
    public MovementHandlerV1(PlayerAttributes simulatedPlayer, FloatAttributeHolder floatAttributeHolder, PlayerAttributes realPlayer, Context context) {
        super(simulatedPlayer, floatAttributeHolder, realPlayer, context);
    }
}
