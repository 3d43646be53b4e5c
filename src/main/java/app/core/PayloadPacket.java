/*
 * Binds a payload to its context as a tutorial node, and both are fixed at construction.
 */
package app.core;

public class PayloadPacket extends TutorialNode {
    private final Payload payload;

    public PayloadPacket(Context context, Payload payload) {
        super(context);
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }
}
