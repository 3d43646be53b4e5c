package app.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stands in for the user at the client's settings screen: scenario directives that set a setting
 * and show the settings as the client holds them.
 *
 *   setting HANDLER ENTRY JSON   sets the entry of that handler's (or module's) settings group to
 *                                the JSON value, the way the settings file is applied
 *   settings                     prints each module's state and each setting (hidden ones marked)
 */
public class SettingsScenario {

    /**
     * Returns false for a directive that is not one of these.
     */
    public static boolean apply(String[] words) {
        switch (words[0]) {
            case "setting":
                SettingsGroup group = group(words[1]);
                if (group == null) {
                    System.out.println("scenario: no settings group " + words[1]);
                    return true;
                }
                JsonObject config = new JsonObject();
                config.add(words[2], JsonParser.parseString(words[3]));
                group.applyConfig(config);
                System.out.println("setting " + words[1] + " " + config);
                return true;
            case "settings":
                System.out.println("settings file " + Sync.instance.getSettingsStore().getFile());
                print(ClientSession.instance.getSettings());
                print(Client.instance.getConfig());
                for (Handler2 handler : Sync.instance.getHandlerManager().getHandlers()) {
                    print(handler);
                }
                return true;
            default:
                return false;
        }
    }

    private static void print(Handler2 handler) {
        StringBuilder line = new StringBuilder("  " + handler.getName() + ":");
        if (handler instanceof ModuleBase) {
            line.append(" enabled=").append(((ModuleBase<?>) handler).isEnabled());
        }
        SettingsGroup group = SettingsStore.groupOf(handler);
        if (group != null) {
            for (Entry<?, ?> entry : group.getEntries()) {
                line.append(' ').append(entry.toJson(false)).append(entry.isVisible() ? "" : " (hidden)");
            }
        }
        System.out.println(line);
    }

    private static SettingsGroup group(String name) {
        if (name.equals(Client.instance.getConfig().getName())) {
            return Client.instance.getConfig();
        }
        if (name.equals(ClientSession.instance.getSettings().getName())) {
            return ClientSession.instance.getSettings();
        }
        for (Handler2 handler : Sync.instance.getHandlerManager().getHandlers()) {
            if (handler.getName().equals(name)) {
                return SettingsStore.groupOf(handler);
            }
        }
        return null;
    }
}
