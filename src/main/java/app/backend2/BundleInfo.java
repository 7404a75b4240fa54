/*
 * Reads a bundle's URL, version and checksum from JSON; getString and getInt throw JSONException
 * when a key is missing, so all three are required.
 */
package app.backend2;

import org.json.JSONException;
import org.json.JSONObject;

public final class BundleInfo extends PlaytimeUtils {
    public final String bundleUrl;
    public final int bundleVersion;
    public final String bundleChecksum;

    public BundleInfo(JSONObject jSONObject) throws JSONException {
        this.bundleUrl = jSONObject.getString("BundleURL");
        this.bundleVersion = jSONObject.getInt("BundleVersion");
        this.bundleChecksum = jSONObject.getString("BundleCheckSum");
    }
}
