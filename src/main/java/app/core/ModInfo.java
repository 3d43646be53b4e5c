/*
 * Holds a mod's name, id and legacy flag, read by Gson from the JSON keys "name", "id" and
 * "legacy" and offered through read-only getters.
 */
package app.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModInfo {

	public boolean isLegacy() {
		return legacy;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("id")
	private String id;
	@Expose
	@SerializedName("legacy")
	private boolean legacy;
}
