package app.core;

import com.google.gson.JsonObject;

/**
 * The client's own settings (Client.getConfig()): its theme and the configured item ids, saved in
 * the settings file under "client".
 */
public class ClientConfig extends SettingsGroup {
    public final Theme theme = new Theme();
    public final Entry<IdList, JsonObject> itemIds = new Entry<>("itemIds", new IdList(0));

    public ClientConfig() {
        super("client");
        getEntries().add(itemIds);
    }
}
