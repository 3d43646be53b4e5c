/*
 * Holds the fields of a JSON authentication reply that Gson maps by their serialized names: two
 * tokens, a selected profile, a list of available profiles and an error message. The getters read
 * these fields, and clearErrorMessage nulls the error. A static string is given a default when the
 * class loads and is shared through its static accessors.
 */
package app.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthResponse implements Marker {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    
    @SerializedName("clientToken")
    @Expose
    private String clientToken;
    
    @SerializedName("selectedProfile")
    @Expose
    private ModInfo selectedProfile;
    
    @SerializedName("availableProfiles")
    @Expose
    private List<ModInfo> availableProfiles;
    
    @SerializedName("errorMessage")
    @Expose
    private String errorMessage;

    public AuthResponse() {
    }
    
    public String getAccessToken() {
        return this.accessToken;
    }
    
    public String getClientToken() {
        return this.clientToken;
    }
    
    public String getErrorMessage() {
        return this.errorMessage;
    }
    
    public ModInfo getSelectedProfile() {
        return this.selectedProfile;
    }
    
    public List<ModInfo> getAvailableProfiles() {
        return this.availableProfiles;
    }
    
    /**
     * Only the error is nulled and the other parsed fields stay as they were, so getErrorMessage
     * returns null after this call.
     */
    public void clearErrorMessage() {
        this.errorMessage = null;
    }

    private static String sharedValue;

    static {
        // The null check assigns the default only while no value is stored.
        if (getSharedValue() == null) setSharedValue("AVfkbb");
    }

    public static void setSharedValue(String value) {
        AuthResponse.sharedValue = value;
    }

    public static String getSharedValue() {
        return sharedValue;
    }

}
