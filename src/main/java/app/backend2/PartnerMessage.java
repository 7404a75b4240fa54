/*
 * Parses a partner message from JSON; AppID, Title and Message are all required, but Title is only
 * checked and not kept.
 */
package app.backend2;

import org.json.JSONException;
import org.json.JSONObject;

public final class PartnerMessage extends PlaytimeUtils {
    public final String appId;
    public final String message;

    public PartnerMessage(JSONObject jSONObject) throws JSONException {
        this.appId = jSONObject.getString("AppID");
        jSONObject.getString("Title");
        this.message = jSONObject.getString("Message");
    }
}
