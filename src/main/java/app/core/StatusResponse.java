/*
 * Reply to a StatusRequest whose body is a single StatusInfo enum value. A static flag,
 * initialized, is set to true when the class loads and is exposed through static accessors.
 */
package app.core;

public class StatusResponse extends PacketBase<StatusRequest> {
    //static initializer
    static {
        // This runs before the field declaration below, but a static field without an initializer
        // keeps the value set here.
        if(!StatusResponse.isInitialized()){
            setInitialized(true);
        }
    }
    private StatusInfo response;

    /**
     * Always the inverse of isInitialized.
     */
    public static boolean isUninitialized() {
        return !isInitialized();
    }

    private static boolean initialized;

    public StatusResponse(final StatusRequest packet, final StatusInfo response) {
        super(packet);
        this.response = response;
    }

    public StatusInfo getResponse() {
        return this.response;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.<StatusInfo>writeEnum(this.response);
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.response = packetBuffer.<StatusInfo>readEnum(StatusInfo.class);
    }

    public StatusResponse() {
    }

    public static void setInitialized(final boolean value) {
        initialized = value;
    }
}
