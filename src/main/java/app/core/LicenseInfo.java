/*
 * Read-only holder of license status that Gson fills from the JSON keys hasLicense, expires,
 * licenseType and username. It has getters only, and expires stays a raw string that nothing here
 * parses.
 */
package app.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseInfo {
   @Expose
   @SerializedName("hasLicense")
   private boolean hasLicense;
   @Expose
   @SerializedName("expires")
   private String expires;
   @Expose
   @SerializedName("licenseType")
   private String licenseType;
   @Expose
   @SerializedName("username")
   private String username;

   public final String getUsername() {
      return this.username;
   }

   public final String getExpires() {
      return this.expires;
   }

   public final String getLicenseType() {
      return this.licenseType;
   }

   public final boolean isHasLicense() {
      return this.hasLicense;
   }
}
