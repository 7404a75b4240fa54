/*
 * Builds one analytics record whose timestamp, timezone and SDK version are fixed when it is
 * constructed, not when it is serialized. toJson puts the core fields at the top level, nests app
 * data under Context and nests SDK data under Extra.
 */
package app.backend2

import io.adjoe.sdk.Playtime
import org.json.JSONObject
import java.util.TimeZone

internal class AnalyticsEvent(
    val message: String,
    val channel: String,
    val sessionID: String,
    val country: String?,
    packageName: String
) : EventBase() {

    val appId = packageName
    val timestamp = DeviceUtils.formatTimestamp(System.currentTimeMillis())
    val timezone: String = TimeZone.getDefault().id
    val sdkVersion = Playtime.getVersion().toString()


    var contextExtras: Map<String, Any?>? = null
    var extraFields: Map<String, Any?>? = null

    fun toJson(): JSONObject {
            val json = JSONObject().apply {
                put("Platform", "android")
                put("EventSource", "MonetizeSDK")
                put("Message", message)
                put("Timestamp", timestamp)
                put("Timezone", timezone)
                // A null country is left out of the JSON, because JSONObject.put with a null value
                // removes the key.
                put("Country", country)
                put("Channel", channel)

                val context = JSONObject().apply {
                    put("AppId", appId)
                    put("CampaignUUID", -1)
                    // Extras are put after the defaults, so an extra named AppId or CampaignUUID
                    // replaces the default value; the same holds for SessionID and SDKVersion
                    // below.
                    contextExtras?.forEach { (key, value) -> put(key, value) }
                }
                put("Context", context)

                val extra = JSONObject().apply {
                    put("SDKVersion", sdkVersion)
                    put("SessionID", sessionID)
                    extraFields?.forEach { (key, value) -> put(key, value) }
                }
                put("Extra", extra)
            }
            return json
         }
}
