/*
 * Declares nine entries and registers each one in the inherited entry list as its field is
 * initialized. Each getter returns the live entry object, not its value. Of the six booleans, the
 * first four default to true and the last two to false. Two keybinds and an integer mode that
 * defaults to 0 follow.
 */
package app.core;

/**
 * The settings of the client's online service (ClientSession.getSettings()), saved in the settings
 * file under "service" in the form of SettingsData.
 */
public class ServiceSettings extends SettingsGroup {
    /**
     * Field initializers run after super("service") returns and in declaration order, so
     * getEntries() already exists and lists the entries in this order.
     */
    private final Entry<Boolean, ?> autoLogin = add(new Entry<>("autoLogin", true));
    private final Entry<Boolean, ?> showServer = add(new Entry<>("showServer", true));
    private final Entry<Boolean, ?> showUsername = add(new Entry<>("showUsername", true));
    private final Entry<Boolean, ?> partyShowTarget = add(new Entry<>("partyShowTarget", true));
    private final Entry<Boolean, ?> shareInventory = add(new Entry<>("shareInventory", false));
    private final Entry<Boolean, ?> showSelf = add(new Entry<>("showSelf", false));
    private final KeybindEntry pingKeybind = add(new KeybindEntry("pingKeybind"));
    private final KeybindEntry showInventoryKeybind = add(new KeybindEntry("showInventoryKeybind"));
    private final IntEntry inventorySwitchMode = add(new IntEntry("inventorySwitchMode", 0));

    public ServiceSettings() {
        super("service");
    }

    /**
     * Appends the entry and returns it with its own type, so each field is declared and registered
     * in one expression.
     */
    private <E extends Entry<?, ?>> E add(E entry) {
        getEntries().add(entry);
        return entry;
    }

    public Entry<Boolean, ?> getAutoLoginSetting() {
        return autoLogin;
    }

    public Entry<Boolean, ?> getShowServerSetting() {
        return showServer;
    }

    public Entry<Boolean, ?> getShowUsernameSetting() {
        return showUsername;
    }

    public Entry<Boolean, ?> getPartyShowTargetSetting() {
        return partyShowTarget;
    }

    public Entry<Boolean, ?> getShareInventorySetting() {
        return shareInventory;
    }

    public Entry<Boolean, ?> getShowSelfSetting() {
        return showSelf;
    }

    public KeybindEntry getPingKeybindSetting() {
        return pingKeybind;
    }

    public KeybindEntry getShowInventoryKeybindSetting() {
        return showInventoryKeybind;
    }

    public IntEntry getInventorySwitchModeSetting() {
        return inventorySwitchMode;
    }
}
