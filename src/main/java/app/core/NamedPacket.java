/*
 * Wraps a cache record with its context as a tutorial node. A static array of five null names is
 * created when the class loads, unless one is already stored, and the setter can replace it.
 */
package app.core;

public class NamedPacket extends TutorialNode {

    private final CacheRecord payload;

public static void setSharedNames(String[] names) {
    NamedPacket.sharedNames = names;
}

public CacheRecord getPayload() {
    return payload;
}

public NamedPacket(Context context, CacheRecord payload) {
    super(context);
    this.payload = payload;
}

private static String[] sharedNames;

public static String[] getSharedNames() {
    return sharedNames;
}

static {
    if (getSharedNames() == null) setSharedNames(new String[5]);
}

   
}
