/*
 * Gson form of the client settings: SerializedName fixes each JSON key, and the boxed fields stay
 * null when a key is missing. load fills each null field from ClientSession's settings and leaves
 * set fields alone, while save overwrites every field with the current setting values and rebuilds
 * friendStates from online players. DEFAULT is an instance loaded in the static initializer, and
 * getShowSelf and getShareInventory copy from it into fields that are still null.
 */
package app.core;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsData implements Persistable {
   @SerializedName(value="autoLogin")
   private Boolean autoLogin;
   @SerializedName(value="friendStates")
   private Map<Long, Boolean> friendStates;
   @SerializedName(value="showServer")
   private Boolean showServer;
   @SerializedName(value="showUsername")
   private Boolean showUsername;
   @SerializedName(value="partyShowTarget")
   private Boolean partyShowTarget;
   @SerializedName(value="pingKeybind")
   private JsonArray pingKeybind;
   @SerializedName(value="inventorySwitchMode")
   private Integer inventorySwitchMode;
   @SerializedName(value="showSelf")
   private Boolean showSelf;
   @SerializedName(value="showInventoryKeybind")
   private JsonArray showInventoryKeybind;
   @SerializedName(value="shareInventory")
   private Boolean shareInventory;
   /**
    * Built before the static block runs, so load on it needs ClientSession.instance and its
    * settings in place when this class is first initialized.
    */
   public static final SettingsData DEFAULT = new SettingsData();

   public Boolean getAutoLogin() {
      return this.autoLogin;
   }

   public Map<Long, Boolean> getFriendStates() {
      return this.friendStates;
   }

   public Boolean getShowServer() {
      return this.showServer;
   }

   public Boolean getPartyShowTarget() {
      return this.partyShowTarget;
   }

   public JsonArray getPingKeybind() {
      return this.pingKeybind;
   }

   public JsonArray getShowInventoryKeybind() {
      return this.showInventoryKeybind;
   }

   public Boolean getShareInventory() {
      if (this.shareInventory == null) {
         // The fallback is written into this instance, so later calls return it directly even if
         // DEFAULT changes.
         this.shareInventory = DEFAULT.shareInventory;
      }
      return this.shareInventory;
   }

   public Boolean getShowSelf() {
      if (this.showSelf == null) {
         this.showSelf = DEFAULT.showSelf;
      }
      return this.showSelf;
   }

   public Integer getInventorySwitchMode() {
      return this.inventorySwitchMode;
   }

   @Override
   public void load() {
      if (this.autoLogin == null) {
         // Booleans take the setting's default value, but the keybinds and inventorySwitchMode
         // below use the same toJson and getIntValue calls that save uses.
         this.autoLogin = ClientSession.instance.getSettings().getAutoLoginSetting().getDefaultValue();
      }
      if (this.friendStates == null) {
         // LinkedHashMap keeps friends in insertion order, which Gson follows when writing the
         // map.
         this.friendStates = new LinkedHashMap<Long, Boolean>();
      }
      if (this.showServer == null) {
         this.showServer = ClientSession.instance.getSettings().getShowServerSetting().getDefaultValue();
      }
      if (this.showUsername == null) {
         this.showUsername = ClientSession.instance.getSettings().getShowUsernameSetting().getDefaultValue();
      }
      if (this.partyShowTarget == null) {
         this.partyShowTarget = ClientSession.instance.getSettings().getPartyShowTargetSetting().getDefaultValue();
      }
      if (this.shareInventory == null) {
         this.shareInventory = ClientSession.instance.getSettings().getShareInventorySetting().getDefaultValue();
      }
      if (this.pingKeybind == null) {
         this.pingKeybind = ClientSession.instance.getSettings().getPingKeybindSetting().toJson();
      }
      if (this.showInventoryKeybind == null) {
         this.showInventoryKeybind = ClientSession.instance.getSettings().getShowInventoryKeybindSetting().toJson();
      }
      if (this.inventorySwitchMode == null) {
         this.inventorySwitchMode = ClientSession.instance.getSettings().getInventorySwitchModeSetting().getIntValue();
      }
      if (this.showSelf == null) {
         this.showSelf = ClientSession.instance.getSettings().getShowSelfSetting().getDefaultValue();
      }
   }

   @Override
   public void save() {
      this.autoLogin = ClientSession.instance.getSettings().getAutoLoginSetting().getValue();
      // friendStates must be non-null here, so load or the JSON data has to have set it before
      // save.
      this.friendStates.clear();
      for (CacheRecord card : ClientRoot.instance.getPlayers().getOnline()) {
         // Entries of the online list are checked again; those with isOnline false are left out
         // rather than stored as false.
         if (!card.isOnline()) continue;
         this.friendStates.put(card.getIdentity().getId(), true);
      }
      this.showServer = ClientSession.instance.getSettings().getShowServerSetting().getValue();
      this.showUsername = ClientSession.instance.getSettings().getShowUsernameSetting().getValue();
      this.partyShowTarget = ClientSession.instance.getSettings().getPartyShowTargetSetting().getValue();
      this.shareInventory = ClientSession.instance.getSettings().getShareInventorySetting().getValue();
      this.pingKeybind = ClientSession.instance.getSettings().getPingKeybindSetting().toJson();
      this.inventorySwitchMode = ClientSession.instance.getSettings().getInventorySwitchModeSetting().getIntValue();
      this.showSelf = ClientSession.instance.getSettings().getShowSelfSetting().getValue();
      this.showInventoryKeybind = ClientSession.instance.getSettings().getShowInventoryKeybindSetting().toJson();
   }

   public Boolean getShowUsername() {
      return this.showUsername;
   }

   static {
      DEFAULT.load();
   }
}
