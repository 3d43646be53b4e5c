/*
 * Username request answered by a UsernameResponse; the body is just the name, read back with a
 * 16-character limit. A static suggestions array is set up when the class loads.
 */
package app.core;

public class UsernameRequest extends PacketBase<UsernameResponse> {
    //static initializer
    static {
        if(getSuggestions() == null){
            // Creates a one-element array whose slot is null; the field declaration below has no
            // initializer, so it does not undo this.
            setSuggestions(new String[1]);
        }
    }
    //static fields
    private static String[] suggestions;

    public static void setSuggestions(final String[] suggestions) {
        UsernameRequest.suggestions = suggestions;
    }

    public static String[] getSuggestions() {
        return suggestions;
    }

    @Override
    public void readBody(final PacketBuffer packetBuffer) {
        this.name = packetBuffer.readString(16);
    }

    @Override
    public void writeBody(final PacketBuffer packetBuffer) {
        packetBuffer.writeString(this.name);
    }

    public UsernameRequest() {
    }

    public UsernameRequest(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
    private String name;
}
